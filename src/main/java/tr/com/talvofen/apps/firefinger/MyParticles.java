/*
 * Builds the three flame effects that MainActivity spawns under a moving finger, each as a
 * SpriteParticleSystem with a point emitter 16 units left of the touch. All three blend additively
 * and launch particles upward with a random spin. Each draws one lifetime per system from the
 * shared Random, so every particle of a system lives the same expireTime in [1, 3) seconds, and
 * its scale, colour and fade timings stretch with it. They differ in texture, spawn rate, upward
 * acceleration and colour ramp.
 */
package tr.com.talvofen.apps.firefinger;

import java.util.Random;

import android.opengl.GLES20;

import org.andengine.entity.particle.SpriteParticleSystem;
import org.andengine.entity.particle.emitter.PointParticleEmitter;
import org.andengine.entity.particle.initializer.AccelerationParticleInitializer;
import org.andengine.entity.particle.initializer.AlphaParticleInitializer;
import org.andengine.entity.particle.initializer.BlendFunctionParticleInitializer;
import org.andengine.entity.particle.initializer.RotationParticleInitializer;
import org.andengine.entity.particle.initializer.VelocityParticleInitializer;
import org.andengine.entity.particle.modifier.AlphaParticleModifier;
import org.andengine.entity.particle.modifier.ColorParticleModifier;
import org.andengine.entity.particle.modifier.ExpireParticleInitializer;
import org.andengine.entity.particle.modifier.ScaleParticleModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class MyParticles{
	
	private static Random rnd = new Random();
	
	public static SpriteParticleSystem getFireParticleSystem (int pX, int pY, VertexBufferObjectManager pVertexBufferObjectManager){
		// Spawns 5 to 15 particles per second, with at most 15 alive at once.
		SpriteParticleSystem particleSystem = new SpriteParticleSystem(
			new PointParticleEmitter(pX-16, pY),	
			5, 
		    15,
			15,
			ResourceManager.getInstance().particleFireTextureRegion, 
			pVertexBufferObjectManager);
		particleSystem.addParticleInitializer(new AlphaParticleInitializer<Sprite>(0));
		// GL_SRC_ALPHA with GL_ONE adds each particle's colour to what lies beneath, so
		// overlapping flames brighten.
		particleSystem.addParticleInitializer(new BlendFunctionParticleInitializer<Sprite>(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE));
		// In AndEngine y grows downward, so the negative y ranges here send particles up at 5 to
		// 10 units per second at launch. They gain 20 to 30 more each second, with a small
		// sideways drift.
		particleSystem.addParticleInitializer(new VelocityParticleInitializer<Sprite>(-1f, 1f, -5f, -10f));
		particleSystem.addParticleInitializer(new AccelerationParticleInitializer<Sprite>(-10f, 10, -20f, -30f));
		particleSystem.addParticleInitializer(new RotationParticleInitializer<Sprite>(0.0f, 360.0f));
		final float expireTime = 1 + rnd.nextFloat() * 2;
		particleSystem.addParticleInitializer(new ExpireParticleInitializer<Sprite>(expireTime));
		// Example with expireTime 2.4: particles grow from 1x to 2x over 0 to 1.2 s, shift from
		// red to orange (green 0 to 0.5) over 0 to 1.6 s, and fade from opaque to clear over 1.2
		// to 2.4 s.
		particleSystem.addParticleModifier(new ScaleParticleModifier<Sprite>(0, expireTime/2, 1, 2));
	    particleSystem.addParticleModifier(new ColorParticleModifier<Sprite>(0, expireTime/1.5f, 1, 1, 0, 0.5f, 0, 0));
	    particleSystem.addParticleModifier(new AlphaParticleModifier<Sprite>(expireTime/2, expireTime , 1, 0));
		return particleSystem;
	}
	
	public static SpriteParticleSystem getColorFireParticleSystem (int pX, int pY, VertexBufferObjectManager pVertexBufferObjectManager){
		// Fewer particles than the other two: 5 to 10 per second, with at most 10 alive.
		SpriteParticleSystem particleSystem = new SpriteParticleSystem(
			new PointParticleEmitter(pX-16, pY),	
			5, 
		    10,
			10,
			ResourceManager.getInstance().particleFireTextureRegion, 
			pVertexBufferObjectManager);
		particleSystem.addParticleInitializer(new AlphaParticleInitializer<Sprite>(0));
		particleSystem.addParticleInitializer(new BlendFunctionParticleInitializer<Sprite>(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE));
		particleSystem.addParticleInitializer(new VelocityParticleInitializer<Sprite>(-1f, 1f, -5f, -15f));
		// Upward acceleration of 10 to 70 units per second, each second, lets these flames climb
		// faster than the plain fire.
		particleSystem.addParticleInitializer(new AccelerationParticleInitializer<Sprite>(-2f, 2, -10f, -70f));
		particleSystem.addParticleInitializer(new RotationParticleInitializer<Sprite>(0.0f, 360.0f));
		final float expireTime = 1 + rnd.nextFloat() * 2;
		particleSystem.addParticleInitializer(new ExpireParticleInitializer<Sprite>(expireTime));
		particleSystem.addParticleModifier(new ScaleParticleModifier<Sprite>(0, expireTime/2, 1, 2));
	    // Red goes from 0 to 1, green from 1 to a random value, and blue from a random value to
	    // 0.5. The random ends are drawn once per system, so each system gets its own tint, shared
	    // by all its particles.
	    particleSystem.addParticleModifier(new ColorParticleModifier<Sprite>(0, expireTime/1.5f, 0, 1, 1, rnd.nextFloat(), rnd.nextFloat(), 0.5f));
	    particleSystem.addParticleModifier(new AlphaParticleModifier<Sprite>(expireTime/2, expireTime , 1, 0));
		return particleSystem;
	}
	
	public static SpriteParticleSystem getBigFireParticleSystem (int pX, int pY, VertexBufferObjectManager pVertexBufferObjectManager){
		// Same rates and colour ramp as getFireParticleSystem, but drawn with the big fire
		// texture.
		SpriteParticleSystem particleSystem = new SpriteParticleSystem(
			new PointParticleEmitter(pX-16, pY),	
			5, 
		    15,
			15,
			ResourceManager.getInstance().particleBigFireTextureRegion, 
			pVertexBufferObjectManager);
		particleSystem.addParticleInitializer(new AlphaParticleInitializer<Sprite>(0));
		particleSystem.addParticleInitializer(new BlendFunctionParticleInitializer<Sprite>(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE));
		particleSystem.addParticleInitializer(new VelocityParticleInitializer<Sprite>(-1f, 1f, -5f, -10f));
		// Upward acceleration of only 7 to 10, with 2 sideways, makes these flames rise more
		// slowly than the plain fire's 20 to 30.
		particleSystem.addParticleInitializer(new AccelerationParticleInitializer<Sprite>(-2f, 2, -10f, -7f));
		particleSystem.addParticleInitializer(new RotationParticleInitializer<Sprite>(0.0f, 360.0f));
		final float expireTime = 1 + rnd.nextFloat() * 2;
		particleSystem.addParticleInitializer(new ExpireParticleInitializer<Sprite>(expireTime));
		particleSystem.addParticleModifier(new ScaleParticleModifier<Sprite>(0, expireTime/2, 1, 2));
	    particleSystem.addParticleModifier(new ColorParticleModifier<Sprite>(0, expireTime/1.5f, 1, 1, 0, 0.5f, 0, 0));
	    particleSystem.addParticleModifier(new AlphaParticleModifier<Sprite>(expireTime/2, expireTime , 1, 0));
		return particleSystem;
	}
}
