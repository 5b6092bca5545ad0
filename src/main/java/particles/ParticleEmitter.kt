package particles

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import util.pool.SimplePool
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sin
import kotlin.random.Random

/**
 * Sends particles of one drawable out from a view, over the activity's window. Up to maxParticles
 * are in flight at once; each is taken from the pool and given back once its time to live is over.
 */
class ParticleEmitter(
    private val activity: Activity,
    maxParticles: Int,
    drawableResId: Int,
    private val timeToLive: Long
) {

    private val pool = SimplePool(maxParticles)
    private var minSpeed = 0f
    private var maxSpeed = 0f

    init {
        repeat(maxParticles) {
            val particle = ImageView(activity)
            particle.setImageResource(drawableResId)
            pool.release(particle)
        }
    }

    /**
     * Speeds in dp per millisecond; the two ends may come in either order.
     */
    fun speedRange(speedA: Float, speedB: Float): ParticleEmitter {
        minSpeed = min(speedA, speedB)
        maxSpeed = max(speedA, speedB)
        return this
    }

    /**
     * Each particle starts at the view's centre and flies in a random direction at a random speed
     * within the range, fading out over its time to live.
     */
    fun emitOnce(view: View, count: Int) {
        val root = activity.window.decorView as ViewGroup
        val location = IntArray(2)
        view.getLocationInWindow(location)
        val startX = location[0] + view.width / 2f
        val startY = location[1] + view.height / 2f
        val density = activity.resources.displayMetrics.density
        repeat(count) {
            val particle = pool.acquire() as ImageView? ?: return
            val angle = Random.nextDouble(0.0, 2 * Math.PI)
            val distance = (minSpeed + Random.nextFloat() * (maxSpeed - minSpeed)) * density * timeToLive
            particle.x = startX
            particle.y = startY
            particle.alpha = 1f
            root.addView(particle, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            particle.animate()
                .translationXBy((cos(angle) * distance).toFloat())
                .translationYBy((sin(angle) * distance).toFloat())
                .alpha(0f)
                .setDuration(timeToLive)
                .withEndAction {
                    root.removeView(particle)
                    pool.release(particle)
                }
        }
    }

}
