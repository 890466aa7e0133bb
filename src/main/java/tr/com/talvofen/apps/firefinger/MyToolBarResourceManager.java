/*
 * Loads the toolbar images into one packed texture and keeps their regions in a lazily created
 * single instance that MyToolBar reads. loadBarTextures must run before the toolbar is built,
 * because the regions stay null until then.
 */
package tr.com.talvofen.apps.firefinger;

import android.content.Context;

import org.andengine.engine.Engine;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.atlas.bitmap.BuildableBitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;
import org.andengine.opengl.texture.atlas.buildable.builder.BlackPawnTextureAtlasBuilder;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder;
import org.andengine.opengl.texture.region.TextureRegion;

public class MyToolBarResourceManager {

	  public TextureRegion barTextureRegion;
	  public TextureRegion fluFireSelectorRegion;
	  public TextureRegion colorFireSelectorRegion;
	  public TextureRegion eraserSelectorRegion;
	  public TextureRegion fireSelectorRegion;
	  public TextureRegion menuSelectorRegion;
	  public TextureRegion ringRegion;
	  
	  public static MyToolBarResourceManager INSTANCE = null;
	  
	  
	  private MyToolBarResourceManager(){}
	  
	  /**
	   * Creates the instance on the first call and returns that same object on later calls.
	   */
	  public static MyToolBarResourceManager getInstance(){
		  if(INSTANCE==null){
			  INSTANCE=new MyToolBarResourceManager(); 
		  }
		  
		  return INSTANCE;
	  }
	  
	  
	  public synchronized void loadBarTextures(Engine pEngine, Context pContext){
		  
			// The factory's asset base path is static and shared, so it is set right before the
			// bar images are read; ResourceManager sets its own path the same way.
			BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/bar/");
			// A buildable atlas lets regions be added without coordinates; the builder later packs
			// the seven images into the 1024 by 1024 space.
			BuildableBitmapTextureAtlas mBitmapTextureAtlas = new BuildableBitmapTextureAtlas(
					pEngine.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
			
			barTextureRegion = BitmapTextureAtlasTextureRegionFactory
					.createFromAsset(mBitmapTextureAtlas, pContext, "bar.png");
			
			fluFireSelectorRegion = BitmapTextureAtlasTextureRegionFactory
					.createFromAsset(mBitmapTextureAtlas, pContext, "fluFire.png");
			
			colorFireSelectorRegion = BitmapTextureAtlasTextureRegionFactory
					.createFromAsset(mBitmapTextureAtlas, pContext, "colorFire.png");
			
			eraserSelectorRegion = BitmapTextureAtlasTextureRegionFactory
					.createFromAsset(mBitmapTextureAtlas, pContext, "eraser.png");
			
			fireSelectorRegion = BitmapTextureAtlasTextureRegionFactory
					.createFromAsset(mBitmapTextureAtlas, pContext, "fire.png");
			
			menuSelectorRegion = BitmapTextureAtlasTextureRegionFactory
					.createFromAsset(mBitmapTextureAtlas, pContext, "menu.png");
			
			ringRegion = BitmapTextureAtlasTextureRegionFactory
					.createFromAsset(mBitmapTextureAtlas, pContext, "ring.png");
			
			
			
			
			try {
				// The builder places each region with a border spacing, source spacing and padding
				// of 1. On failure the exception is only printed and the atlas is still loaded.
				mBitmapTextureAtlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(
						1, 1, 1));
			} catch (ITextureAtlasBuilder.TextureAtlasBuilderException e) {
				e.printStackTrace();
			}
			// Sends the packed atlas to the texture manager so its regions can be drawn.
			mBitmapTextureAtlas.load();
		  
	  }
	  
}
