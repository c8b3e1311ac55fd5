/*
 * Abstract factory that checks the argument count before handing off to createInternal, which
 * subclasses implement. A null range skips the check entirely.
 */
package com.torderex.poke_marks.conditions

/**
 * Base class for condition factories that provides common functionality
 */
abstract class BaseMarkConditionFactory(
    override val name: String,
    private val expectedArgCount: IntRange? = null
) : IMarkConditionFactory {

    /**
     * Turns an exact count into a one-value range, e.g. 2 becomes 2..2.
     */
    constructor(name: String, exactArgCount: Int) : this(name, exactArgCount..exactArgCount)

    override fun create(args: List<String>): IMarkCondition {
        // If args is empty and the range excludes 0, the message leaves out the received count,
        // e.g. 1..1 gives "expects 1 argument".
        expectedArgCount?.let { range ->
            if (args.isEmpty() && 0 !in range) {
                throw IllegalArgumentException(
                    "$name expects ${formatArgCountMessage(range)}"
                )
            }
            if (args.size !in range) {
                throw IllegalArgumentException(
                    "$name expects ${formatArgCountMessage(range)}, but got ${args.size}"
                )
            }
        }

        return createInternal(args)
    }

    protected abstract fun createInternal(args: List<String>): IMarkCondition

    private fun formatArgCountMessage(range: IntRange): String {
        return when {
            range.first == range.last -> "${range.first} argument${if (range.first != 1) "s" else ""}"
            // A range ending at Int.MAX_VALUE reads as a minimum, e.g. 2..Int.MAX_VALUE gives "at
            // least 2 arguments".
            range.last == Int.MAX_VALUE -> "at least ${range.first} argument${if (range.first != 1) "s" else ""}"
            else -> "between ${range.first} and ${range.last} arguments"
        }
    }
}
