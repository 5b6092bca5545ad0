/*
 * Fixed-capacity LIFO pool: acquire returns the most recently released instance, or null when
 * empty. For example, with size 2, releasing a, b, c returns false for c, then acquire gives b.
 */
package util.pool

open class SimplePool(maxPoolSize: Int) : Pool {
    private val pool: Array<Any?> = Array(maxPoolSize.apply {
        require(this > 0) { "The max pool size must be > 0" }
    }) { null }
    private var size = 0

    override fun acquire(): Any? {
        if (size > 0) {
            size--
            return pool[size].also {
                pool[size] = null
            }
        }
        return null
    }

    override fun release(instance: Any): Boolean {
        // Uses identity (===), so repeating an instance throws IllegalStateException.
        check(!containsInstance(instance)) { "Already in the pool!" }
        if (size < pool.size) {
            pool[size] = instance
            size++
            return true
        }
        return false
    }

    private fun containsInstance(instance: Any) =
        pool.take(size).any { it === instance }
}
