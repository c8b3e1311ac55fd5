package com.torderex.poke_marks.conditions

/**
 * Registry for condition factories with extensibility support
 *
 * Usage example:
 * ```kotlin
 * // Register new factory externally
 * class CustomConditionFactory : BaseMarkConditionFactory("custom") {
 *     override fun createInternal(args: List<String>): IMarkCondition {
 *         return CustomCondition(args)
 *     }
 * }
 *
 * MarkConditionRegistry.register(CustomConditionFactory())
 * ```
 */
object MarkConditionRegistry {
    private val conditionFactories = mutableMapOf<String, IMarkConditionFactory>()

    /**
     * Registers a new condition factory
     * @param factory The condition factory to register
     */
    fun register(factory: IMarkConditionFactory) {
        // Names are stored lowercased, so lookup ignores case; registering the same name again
        // replaces the earlier factory.
        conditionFactories[factory.name.lowercase()] = factory
    }

    /**
     * Creates a condition from string representation
     * @param conditionString The condition string (e.g., "biome(minecraft:plains)")
     * @return Created condition instance
     * @throws IllegalArgumentException if condition is unknown or invalid
     */
    fun createCondition(conditionString: String): IMarkCondition {
        // Only one leading '!' is stripped; negation goes through negate(), so a condition can
        // supply its own inverse.
        val isNegated = conditionString.startsWith("!")
        val actualCondition = if (isNegated) conditionString.substring(1) else conditionString

        val (name, args) = parseConditionNameAndArgs(actualCondition)
        val factory = conditionFactories[name.lowercase()]
            ?: throw IllegalArgumentException("Unknown condition: $name")

        val condition = factory.create(args)
        return if (isNegated) condition.negate() else condition
    }

    private fun parseConditionNameAndArgs(condition: String): Pair<String, List<String>> {
        // A bare name such as "day" gets no arguments.
        if (!condition.contains("(")) {
            return condition to emptyList()
        }

        val name = condition.substring(0, condition.indexOf("("))
        // Arguments run from the first '(' to the last ')': "a(b(c), d)" gives name "a" with args
        // "b(c)" and "d"; "a()" gives none. A '(' with no ')' makes substring throw.
        val argsString = condition.substring(
            condition.indexOf("(") + 1,
            condition.lastIndexOf(")")
        )

        val args = MarkConditionUtils.splitPreservingParentheses(argsString)
        return name to args
    }
}
