package androidx.activity

import java.util.concurrent.Executor

class m_2(
	@JvmField val a: Executor,
	@JvmField val b: () -> Unit,
) {

	@JvmField
	var d = 0

	@JvmField
	var e = false

	@JvmField
	var f = false

	@JvmField
	val c: Any = Any()

	@JvmField
	val g: MutableList<() -> Unit> = ArrayList()

	/**
	 * The task posted by b(). It runs branch 0 of l_2, which fires the report under lock c.
	 */
	@JvmField
	val h: Runnable = l_2(this, 0)

	/** Marks the report as done and runs every pending callback once. */
	fun a() {
		synchronized(c) {
			f = true
			for (cb in g) cb.invoke()
			g.clear()
		}
	}

	/** Releases one pending reporter and posts the report once none remain. */
	fun b() {
		synchronized(c) {
			// Once f is set, further releases are ignored, and e stops the task from being queued
			// twice.
			if (!f && d > 0) {
				d -= 1
				if (!e && d == 0) {
					e = true
					a.execute(h)
				}
			}
		}
	}
}
