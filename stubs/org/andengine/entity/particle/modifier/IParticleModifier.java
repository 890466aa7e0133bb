package org.andengine.entity.particle.modifier;

import org.andengine.entity.particle.initializer.IParticleInitializer;

/** Stand-in for the 2D engine org.andengine (GLES2 API), which no registry serves here. Changes each particle over its life; here it only keeps its values. */
public interface IParticleModifier<T> extends IParticleInitializer<T> {
}
