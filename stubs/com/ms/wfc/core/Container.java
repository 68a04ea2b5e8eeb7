// Stand-in for WFC's com.ms.wfc.core.Container, which owns components; none are added to it here.
package com.ms.wfc.core;

public class Container
{
	public void dispose()
	{
	}
}
