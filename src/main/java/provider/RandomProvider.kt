package provider

import kotlin.random.Random

/**
 * Chooses the Random implementation the platform supports.
 */
abstract class RandomProvider {
    abstract fun createRandom(): Random
}
