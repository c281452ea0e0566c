package mt.bzyapp.img;

import android.content.res.AssetManager;
import android.graphics.Bitmap;

// Stand-in for the app's native super-resolution engine and its trained models, which
// no package serves. It keeps the options that init is given and enlarges each tile by
// the chosen scale with bilinear filtering, in place of the models' inference.
public class bzyimage {
    // edge of the square tiles that the engine works in
    private static final int TILE_SIZE = 64;

    private AssetManager assets;
    private boolean processing;
    private String model;
    private int scale = 1;
    private int noise;
    private boolean option;
    private int width, height;

    public void init(AssetManager assets, boolean processing, String model, int scale, int noise, boolean option, int width, int height) {
        this.assets = assets;
        this.processing = processing;
        this.model = model;
        this.scale = scale;
        this.noise = noise;
        this.option = option;
        this.width = width;
        this.height = height;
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
