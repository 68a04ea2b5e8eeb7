// Stand-in for WFC's com.ms.wfc.core.Event, the base of the events raised to handlers.
package com.ms.wfc.core;

public class Event
{
}
