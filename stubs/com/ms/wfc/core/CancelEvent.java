// Stand-in for WFC's com.ms.wfc.core.CancelEvent, raised when a form is closing.
package com.ms.wfc.core;

public class CancelEvent extends Event
{
}
