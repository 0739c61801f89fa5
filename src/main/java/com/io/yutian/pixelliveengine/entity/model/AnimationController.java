/*
 * Holds one animation controller's settings as read-only values: the default animation slot it
 * covers, the animation name, the loop type, the transition length and the speed.
 * ClientEntityModelSetPacket reads them through the getters and writes them into JSON, and
 * builder() starts an AnimationControllerBuilder.
 */
package com.io.yutian.pixelliveengine.entity.model;

public class AnimationController {
    private DefaultAnimation defaultAnimation;
    private String animationName;
    private AnimationLoopType loopType = AnimationLoopType.DEFAULT;
    private int transitionLength = 5;
    private double speed = 1;

    /**
     * The constructor always overwrites the field initializers, so the defaults that actually
     * apply come only from AnimationControllerBuilder.
     */
    public AnimationController(DefaultAnimation defaultAnimation, String animationName, AnimationLoopType loopType, int transitionLength, double speed) {
        this.defaultAnimation = defaultAnimation;
        this.animationName = animationName;
        this.loopType = loopType;
        this.transitionLength = transitionLength;
        this.speed = speed;
    }

    public DefaultAnimation getDefaultAnimation() {
        return defaultAnimation;
    }

    public AnimationLoopType getLoopType() {
        return loopType;
    }

    public String getAnimationName() {
        return animationName;
    }

    public int getTransitionLength() {
        return transitionLength;
    }

    public double getSpeed() {
        return speed;
    }

    public static AnimationControllerBuilder builder(DefaultAnimation defaultAnimation) {
        return new AnimationControllerBuilder(defaultAnimation);
    }
}
