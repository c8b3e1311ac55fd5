package com.torderex.poke_marks.conditions

/**
 * Interface for condition factories that can create condition instances
 */
interface IMarkConditionFactory {
    /**
     * The name of the condition this factory creates
     */
    val name: String

    /**
     * Creates an instance of the condition with the given arguments
     * @param args List of arguments for the condition
     * @return The created condition instance
     * @throws IllegalArgumentException if arguments are invalid
     */
    fun create(args: List<String>): IMarkCondition
}
