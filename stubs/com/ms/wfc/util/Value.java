// Stand-in for WFC's com.ms.wfc.util.Value: numbers to text and back.
package com.ms.wfc.util;

public class Value
{
	// Text that parses back to the same value; whole numbers have no ".0".
	public static String formatNumber(double value)
	{
		if (value == Math.rint(value) && Math.abs(value) < 1e15) return String.valueOf((long)value);
		return String.valueOf(value);
	}

	public static double parseNumber(String text)
	{
		return Double.parseDouble(text.trim());
	}
}
