package org.andengine.entity.particle.initializer;

/** Stand-in for the 2D engine org.andengine (GLES2 API), which no registry serves here. Sets up each particle; here it only keeps its values. */
public interface IParticleInitializer<T> {
}
