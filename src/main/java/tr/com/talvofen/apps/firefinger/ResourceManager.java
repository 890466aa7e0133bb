/*
 * Loads two particle images and a camera icon, each into its own small atlas, and keeps their
 * regions in a lazily created single instance. loadParticlesTextures must run before any region is
 * used, because the regions stay null until then.
 */
package tr.com.talvofen.apps.firefinger;

import android.content.Context;

import org.andengine.engine.Engine;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.ITextureRegion;

public class ResourceManager {

	
	public ITextureRegion particleFireTextureRegion;
	public ITextureRegion particleBigFireTextureRegion;
	public ITextureRegion cameraTextureRegion;
	
	public static ResourceManager INSTANCE = null;
	
	private ResourceManager(){
	
	}
	
	public static ResourceManager getInstance(){
		if(INSTANCE==null){
			INSTANCE=new ResourceManager();
		}
		
		return INSTANCE;
	}
	
	
	
	public synchronized void loadParticlesTextures(Engine pEngine, Context pContext){
		
		
		
		// Set here because the factory's base path is static and MyToolBarResourceManager points
		// it at the bar folder.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/particles/");
		// Each atlas holds one image placed at 0, 0, so the atlas must be at least as large as
		// that image: 32 by 32 for the two particles and 48 by 48 for the camera icon.
		BitmapTextureAtlas mBitmapTextureAtlas = new BitmapTextureAtlas(
				pEngine.getTextureManager(), 32, 32,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		
		BitmapTextureAtlas mBitmapBigFireTextureAtlas = new BitmapTextureAtlas(
				pEngine.getTextureManager(), 32, 32,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		BitmapTextureAtlas mBitmapCameraTextureAtlas = new BitmapTextureAtlas(
				pEngine.getTextureManager(), 48, 48,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.particleFireTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(mBitmapTextureAtlas, pContext, "particle_point.png", 0, 0);
		this.particleBigFireTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(mBitmapBigFireTextureAtlas, pContext, "particle_fire.png", 0, 0);
		this.cameraTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(mBitmapCameraTextureAtlas, pContext, "camera.png", 0, 0);
		
		// None of the regions can be drawn until its atlas is loaded through the texture manager.
		pEngine.getTextureManager().loadTexture(mBitmapTextureAtlas);
		pEngine.getTextureManager().loadTexture(mBitmapBigFireTextureAtlas);
		pEngine.getTextureManager().loadTexture(mBitmapCameraTextureAtlas);

		
	}
	
	
	
	
	
	
	
	

}
