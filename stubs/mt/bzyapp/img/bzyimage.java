package mt.bzyapp.img;

import android.content.res.AssetManager;
import android.graphics.Bitmap;

// Stand-in for the app's native super-resolution engine and its trained models, which
// no package serves. It enlarges each tile by the scale that init is given, with bilinear
// filtering, in place of the models' inference.
public class bzyimage {
    // edge of the square tiles that the engine works in
    private static final int TILE_SIZE = 64;

    private int scale = 1;

    // of the options, the bilinear stand-in uses the scale alone
    public void init(AssetManager assets, boolean processing, String model, int scale, int noise, boolean option, int width, int height) {
        this.scale = scale;
    }

    public int getScale() {
        return scale;
    }

    public int getTileSize() {
        return TILE_SIZE;
    }

    public Bitmap processTile(Bitmap tile) {
        return Bitmap.createScaledBitmap(tile, tile.getWidth() * scale, tile.getHeight() * scale, true);
    }
}
