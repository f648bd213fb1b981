// Stand-in for the renamed Compose ShaderBrush: makes a shader for a packed size.
package brushes;

import android.graphics.Shader;

public abstract class ShaderSource {
    public abstract Shader createShader(long packedSize);
}
