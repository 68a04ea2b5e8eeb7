/*
 * Keeps named numeric settings in two parallel arrays and persists them to a text file in the bCAD
 * applet directory. SaveSettings writes each name, its value and a semicolon as one record.
 * LoadSettings reads the file, strips whitespace, and splits it on ';' and '=' into name/value
 * pairs. It stores each value under the first item whose name contains the pair's name. The typed
 * getters read the stored doubles as booleans or ints. The public fields only get constructor
 * defaults and are not touched by loading or saving.
 */
import java.io.RandomAccessFile;
import java.util.StringTokenizer;

public class Settings
{	
        public int dtype;
        public double objdim;
        public double slddim;
        public double tolerance;        
        public int steplen;
        public boolean mkgrp;
        public boolean bypatches;
        public double cnt_tol;
        public double angle;
        public boolean stype;
        public int omf;
        public int smf;
        public String inifilename;
                
	/// references to values
	double[] SettingsValues;
	String[] SettingsItems;
		
	StringBuffer sets=new StringBuffer();

	public Settings(String _inifilename, String[] items, double[] values)
	{
		inifilename=new String(_inifilename);
		
		// The values array must be at least as long as items, or the copy loop throws.
		int L=items.length;
		SettingsItems = new String[L];
		SettingsValues = new double[L];
		for (int i=0; i<L; i++)
		{
	  		SettingsItems[i] = new String(items[i]);
	  		SettingsValues[i]=values[i];
		}
		
                objdim = 10.0;
                slddim = 10.0;
                tolerance = 1;
                steplen = 10;
                mkgrp = false;
                bypatches = false;
                stype = true;
                omf = 0;
                smf = 0;
	}
	
	
	public boolean ReInit(double value, int index)
	{
		// Only the upper bound is checked, so a negative index throws
		// ArrayIndexOutOfBoundsException.
		if (index>=SettingsValues.length) return false;
		SettingsValues[index]=value;
		return true;		
	}
	public boolean SaveSettings()
	{
		sets.setLength(0);
		for (int i=0; i<SettingsItems.length; i++)
		{
			sets.append(SettingsItems[i]);
			// The value is appended directly after the item text, with no separator added.
			sets.append(SettingsValues[i]);
			sets.append(";\n");
		}
		// The file is truncated first, so its old text is replaced.
		return GetFileSettings(false);
	}



	private boolean Compare(String SettingsItem, String Item)
  	// returns true when 'Item' exists in 'SettingsItem'
  	
	{ 
		int  xBegOfStrSet=0, xCharInStr=0, xDistance=0, xLenOfItem=0,xLenOfStrSet=0;
		char[] chStringsSet, chItem;
		// Test to see if paramter passed is there
		chStringsSet = SettingsItem.toCharArray();
	 	chItem = Item.toCharArray();
	
		xLenOfStrSet = chStringsSet.length;
	 	xLenOfItem = chItem.length;
	  	// Compares Item character by character from the start position xBegOfStrSet. On a
	  	// mismatch, the start moves forward by one and the count restarts. For 'abc' and
	  	// 'bc', 'a' fails, so the start moves to 1; then 'b' and 'c' match, and the count reaches
	  	// 2 and returns true. An empty Item returns true unless SettingsItem is also empty.
	  	while (xBegOfStrSet < xLenOfStrSet)
		{
			if ((xCharInStr + xDistance) >= xLenOfItem) return true;
		if (chItem[xCharInStr]=='\0') xDistance++;
		else  if (xCharInStr + xBegOfStrSet < xLenOfStrSet && chStringsSet[xCharInStr + xBegOfStrSet] == chItem[xCharInStr + xDistance]) xCharInStr++;
		else
		{
		  xBegOfStrSet++;
		  xCharInStr = 0;
		  xDistance = 0;
		}
		}
		
		// return false when item don't exist in usedefaults
		return false;
	}
	
	public double GetDState(int IndexOfReq)
	{
		return SettingsValues[IndexOfReq];
        }
	
	
	public void LoadSettings()
	{
	  int xStringsSetLen;
	  double Value;
	  StringBuffer tmp_stringbuf = new StringBuffer();
	  //tokenizer variables
	  StringTokenizer DStringTokz;
	  // An empty or unreadable file leaves all current values unchanged.
	  if (GetFileSettings(true)==false) return;	
	  xStringsSetLen = sets.length();
	  for (int h=0; h<xStringsSetLen; h++)
	    {
	      char tmp=sets.charAt(h);
	      // All whitespace is dropped, including any inside names.
	      if ((tmp == '\n') || (tmp == '\0') || (tmp == ' ')|| (tmp == '\t')|| (tmp == '\r')) /* skipchar*/ ;
	      else
	 	tmp_stringbuf.append(tmp);
	    }
	  // split into alternating parameter and value tokens
	  DStringTokz = new StringTokenizer(tmp_stringbuf.toString(),";=");
	  String ItemS;
	  while (DStringTokz.hasMoreTokens())
	    {
	 	ItemS= DStringTokz.nextToken();
	 	// A final name with no value after it is ignored.
	 	if (DStringTokz.hasMoreTokens()==false) break;
	 	String tmpItemState=DStringTokz.nextToken();
	 	// A value token that is not a number throws NumberFormatException, which this method does
	 	// not catch.
	 	Value=new Double(tmpItemState).doubleValue();
	 	// Only the first item whose name contains the token receives the value.
	 	for(int y=0;y<SettingsItems.length;y++)
	 	 if (Compare(SettingsItems[y],ItemS))
	 	     {
	 	 	SettingsValues[y]=Value;
	 			break;
	 	     }
	      }
	}

	public boolean GetBoolState(int IndexOfReq)
        {	 
	// Only strictly positive values count as true; 0 and negatives give false.
	if(SettingsValues[IndexOfReq] > 0.0) return true;
	return false;
	}
	
	public int GetIntState(int IndexOfReq)
        {	 
		// Truncates toward zero, so 2.9 gives 2 and -2.9 gives -2.
		return (int)SettingsValues[IndexOfReq];
	}
		
	private boolean GetFileSettings(boolean GetRead)
	{
	long xDefFileSize=0, xReadedBytes=0;
	
	String tmppath=bCAD.getAppletDir();
	tmppath = tmppath.concat(inifilename);
	
        // Mode "rw" creates the file if it is missing, so a missing file reads as length 0.
	try (RandomAccessFile xDefFile = new RandomAccessFile(tmppath,"rw"))
	{ 	/* locate file with default settings and read or write this file */
		xDefFileSize = xDefFile.length();
		if(GetRead)
		{ 	/* File maybe doesn't exists*/
			if(xDefFileSize == 0) return false;
			while (xReadedBytes < xDefFileSize)
			{
				// readLine drops line terminators, so the lines are joined together. They are
				// appended to whatever sets already holds.
				sets.append(xDefFile.readLine());
				// size is ok. it is readed
				xReadedBytes = xDefFile.getFilePointer();
			}
		}
		else{
			  xDefFile.setLength(0);
			  xDefFile.writeBytes(sets.toString());
		   }
	}
	catch(Exception XF)
	{
		// Any I/O or path error reports false to the caller.
		return false;
	}
	return true;
	}
	
}
