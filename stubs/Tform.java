// Stand-in for the host CAD program's transform class (Tform): dir holds the 3x3 direction matrix by
// rows, identity when made.
public class Tform
{
	public double[] dir = {1, 0, 0, 0, 1, 0, 0, 0, 1};
}
