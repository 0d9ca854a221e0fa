// Stand-in for the face-tracking device library's raw result (SeeSo), which is not served: the
// arrays the native tracker fills for one face.
package ob;

public class RawFaceData {
    public float[] faceMeshX = new float[0];
    public float[] faceMeshY = new float[0];
    public float[] eyeLmkX = new float[0];
    public float[] eyeLmkY = new float[0];
    public float[] blendShapeCoeff = new float[0];
}
