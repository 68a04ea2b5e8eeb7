// Stand-in for WFC's com.ms.wfc.core.IProperties, a component's property list for designers.
package com.ms.wfc.core;

public interface IProperties
{
}
