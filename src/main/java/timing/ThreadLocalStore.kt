package timing

class ThreadLocalStore {

    companion object {
        /**
         * This is a constant zero exposed to Java as a static field.
         */
        @JvmField
        val localStorageIndex: Int = 0

        init {
            // four thread-local slots are created when the class is loaded; they are not kept
            val threadLocalArray = arrayOfNulls<ThreadLocal<Any?>>(4)
            for (i in 0 until 4) {
                threadLocalArray[i] = ThreadLocal()
            }
        }
    }
}
