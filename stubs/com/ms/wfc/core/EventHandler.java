// Stand-in for WFC's com.ms.wfc.core.EventHandler: calls the target's method name(Object sender, Event e),
// private or protected, declared in the target's class or a superclass.
package com.ms.wfc.core;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class EventHandler
{
	private final Object target;
	private Method method;

	public EventHandler(Object target, String name)
	{
		this(target, name, Event.class);
	}

	protected EventHandler(Object target, String name, Class<? extends Event> type)
	{
		this.target = target;
		for (Class<?> c = target.getClass(); method == null && c != null; c = c.getSuperclass())
		{
			try { method = c.getDeclaredMethod(name, Object.class, type); }
			catch (NoSuchMethodException e) { }
		}
		if (method == null) throw new IllegalArgumentException("no handler " + name);
		method.setAccessible(true);
	}

	public void invoke(Object sender, Event e)
	{
		try { method.invoke(target, sender, e); }
		catch (InvocationTargetException x) { throw new RuntimeException(x.getCause()); }
		catch (IllegalAccessException x) { throw new IllegalStateException(x); }
	}
}
