// Stand-in for the host CAD program's Java API (bCAD), a plain one: it keeps per context the lines
// drawn, the transforms and the editor hold, keeps the registered windows, and prints each call.
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class bCAD
{
	public static class Line
	{
		public final double[] from, to;
		public final double width;

		Line(double[] from, double[] to, double width)
		{
			this.from = from.clone();
			this.to = to.clone();
			this.width = width;
		}
	}

	public static class Drawing
	{
		public final Map<Integer, Line> lines = new LinkedHashMap<>();
		public final Tform screen = new Tform();
		// null until a transformation is set
		public Tform tform;
		public boolean held;
		public double width = 1;
	}

	public static final List<Integer> windows = new ArrayList<>();
	private static final Map<Long, Drawing> drawings = new HashMap<>();
	private static int lastId = -1;

	public static Drawing drawing(long ctxt) { return drawings.computeIfAbsent(ctxt, k -> new Drawing()); }

	private static void print(String call) { System.out.println("bCAD." + call); }

	public static void registerRootWindow(int hwnd) { print("registerRootWindow(" + hwnd + ")"); windows.add(hwnd); }
	public static void unregisterRootWindow(int hwnd) { print("unregisterRootWindow(" + hwnd + ")"); windows.remove((Integer)hwnd); }
	public static Tform getScreenTform(long ctxt) { print("getScreenTform(" + ctxt + ")"); return drawing(ctxt).screen; }
	public static void setTformIdentity(long ctxt) { print("setTformIdentity(" + ctxt + ")"); drawing(ctxt).tform = new Tform(); }
	public static void holdEditor(long ctxt) { print("holdEditor(" + ctxt + ")"); drawing(ctxt).held = true; }
	public static void fetchEditor(long ctxt) { print("fetchEditor(" + ctxt + ")"); drawing(ctxt).held = false; }
	public static void setLineWidth(long ctxt, double width) { print("setLineWidth(" + ctxt + ", " + width + ")"); drawing(ctxt).width = width; }

	public static int createLine(long ctxt, double[] from, double[] to)
	{
		Drawing d = drawing(ctxt);
		d.lines.put(++lastId, new Line(from, to, d.width));
		print("createLine(" + ctxt + ", " + Arrays.toString(from) + ", " + Arrays.toString(to) + ") = " + lastId);
		return lastId;
	}

	public static void deleteObject(long ctxt, int id)
	{
		print("deleteObject(" + ctxt + ", " + id + ")");
		drawing(ctxt).lines.remove(id);
	}

	// Waits for a point "x y z" on standard input; an empty line or the end of input is Esc.
	public static boolean pickObject(long ctxt, String prompt, boolean snap, int type, double[] point)
	{
		print("pickObject(" + ctxt + ", \"" + prompt + "\")");
		StringBuilder text = new StringBuilder();
		try
		{
			for (int c; (c = System.in.read()) != -1 && c != '\n'; ) text.append((char)c);
		}
		catch (IOException e) { }
		String[] xyz = text.toString().trim().split("\\s+");
		if (xyz.length < 3) return false;
		for (int i = 0; i < 3; i++) point[i] = Double.parseDouble(xyz[i]);
		print("picked " + Arrays.toString(point));
		return true;
	}

	public static String getAppletDir()
	{
		String dir = System.getProperty("bcad.appletdir", System.getProperty("user.dir"));
		return dir.endsWith(File.separator) ? dir : dir + File.separator;
	}
}
