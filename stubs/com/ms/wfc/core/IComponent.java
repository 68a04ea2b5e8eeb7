// Stand-in for WFC's com.ms.wfc.core.IComponent, the mark of a component.
package com.ms.wfc.core;

public interface IComponent
{
}
