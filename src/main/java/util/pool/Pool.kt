package util.pool

/**
 * A store of reusable instances.
 */
interface Pool {

    fun acquire(): Any?

    fun release(instance: Any): Boolean

}
