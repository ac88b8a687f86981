/*
 * Keeps one process-wide scale factor, starting at 1.0, in a singleton that the holder class
 * creates on the first getInstance call.
 */
package tv.cybedex.tucano.image;

public class ImageScale
{

    private static final class SingletonHolder{
        private static ImageScale instance = new ImageScale();
    }

    public static ImageScale getInstance(){
        return SingletonHolder.instance;
    }

    private float scale = 1.0f;

    private ImageScale(){}

    public float getScale() {
        return scale;
    }

    public void setScale(float scaling){
        scale = scaling;
    }
}
