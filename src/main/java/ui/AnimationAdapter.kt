/*
 * Animation listener that ignores start and repeat events, so subclasses react only to the end
 * event.
 */
package ui

import android.view.animation.Animation

/**
 * 动画监听的空实现，子类只需实现 onAnimationEnd
 */
abstract class AnimationAdapter : Animation.AnimationListener{
    override fun onAnimationRepeat(animation: Animation?) {

    }

    override fun onAnimationStart(animation: Animation?) {

    }
}
