/*
 * Collects controller settings through chained setters that each return this, and build() passes
 * the current values to the AnimationController constructor. Any field left unset keeps its
 * default: a null animation name, loop type DEFAULT, transition length 5 and speed 1.
 */
package com.io.yutian.pixelliveengine.entity.model;

public class AnimationControllerBuilder {
    private DefaultAnimation defaultAnimation;
    private String animationName;
    private AnimationLoopType loopType = AnimationLoopType.DEFAULT;
    private int transitionLength = 5;
    private double speed = 1;

    /**
     * The default animation is the only value needed up front, and setDefaultAnimation can still
     * replace it later.
     */
    public AnimationControllerBuilder(DefaultAnimation defaultAnimation) {
        this.defaultAnimation = defaultAnimation;
    }

    public AnimationControllerBuilder setDefaultAnimation(DefaultAnimation defaultAnimation) {
        this.defaultAnimation = defaultAnimation;
        return this;
    }

    public AnimationControllerBuilder setAnimationName(String animationName) {
        this.animationName = animationName;
        return this;
    }

    public AnimationControllerBuilder setLoopType(AnimationLoopType loopType) {
        this.loopType = loopType;
        return this;
    }

    public AnimationControllerBuilder setTransitionLength(int transitionLength) {
        this.transitionLength = transitionLength;
        return this;
    }

    public AnimationControllerBuilder setSpeed(double speed) {
        this.speed = speed;
        return this;
    }

    /**
     * Each call builds a new controller from the values held at that moment, so one builder can
     * produce several controllers with setter calls in between.
     */
    public AnimationController build() {
        return new AnimationController(defaultAnimation, animationName, loopType, transitionLength, speed);
    }
}
