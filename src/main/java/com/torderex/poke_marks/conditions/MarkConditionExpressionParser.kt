package com.torderex.poke_marks.conditions

/**
 * Parser for complex expressions with support for && and ||
 */
class MarkConditionExpressionParser {

    /**
     * Splits expression into tokens: conditions, &&, ||
     */
    private fun tokenize(expression: String): List<String> {
        val tokens = mutableListOf<String>()
        var current = StringBuilder()
        var i = 0
        // Operators inside parentheses stay in the current token, so a group like "(a || b)"
        // survives as one token.
        var parenthesesDepth = 0

        while (i < expression.length) {
            val char = expression[i]

            when {
                // Handle opening parenthesis
                char == '(' -> {
                    parenthesesDepth++
                    current.append(char)
                }

                // Handle closing parenthesis
                char == ')' -> {
                    // An unbalanced ')' can drive depth below zero, after which later operators
                    // are no longer split.
                    parenthesesDepth--
                    current.append(char)
                }

                // Handle && (only at depth 0)
                char == '&' && i + 1 < expression.length &&
                        expression[i + 1] == '&' && parenthesesDepth == 0 -> {
                    if (current.isNotEmpty()) {
                        // Tokens are trimmed, so "a && b" yields "a", "&&", "b".
                        tokens.add(current.toString().trim())
                        current = StringBuilder()
                    }
                    tokens.add("&&")
                    // Skips the second '&' so the pair is consumed as one operator.
                    i++
                }

                // Handle || (only at depth 0)
                char == '|' && i + 1 < expression.length &&
                        expression[i + 1] == '|' && parenthesesDepth == 0 -> {
                    if (current.isNotEmpty()) {
                        tokens.add(current.toString().trim())
                        current = StringBuilder()
                    }
                    tokens.add("||")
                    i++
                }

                else -> {
                    current.append(char)
                }
            }
            i++
        }

        if (current.isNotEmpty()) {
            tokens.add(current.toString().trim())
        }

        return tokens
    }

    /**
     * Parses simple condition or expression
     */
    fun parse(expression: String): IMarkCondition {
        // A blank expression matches everything rather than failing.
        if (expression.isBlank()) {
            return AlwaysTrueCondition()
        }

        // Handle negation, only when it applies to the whole expression rather than its first operand
        if (expression.startsWith("!") && expression.length > 1 && tokenize(expression).size == 1) {
            // "!a && b" tokenizes into three parts and falls through, so the '!' stays on "a" and
            // the registry applies it.
            return NotMarkCondition(parse(expression.substring(1)))
        }

        val tokens = tokenize(expression)

        // Single condition
        if (tokens.size == 1) {
            return parseSimpleCondition(tokens[0])
        }

        // Complex expression with operators
        return parseCompoundExpression(tokens)
    }

    private fun parseCompoundExpression(tokens: List<String>): IMarkCondition {
        // Handle OR (lowest precedence)
        if (tokens.contains("||")) {
            // OR binds loosest: "a && b || c" becomes Or(And(a, b), c).
            val orGroups = splitByOperator(tokens, "||")
            val orConditions = orGroups.map { parseAndGroup(it) }
            return OrMarkCondition(orConditions)
        }

        return parseAndGroup(tokens)
    }

    /**
     * Parses group with && operators
     */
    private fun parseAndGroup(tokens: List<String>): IMarkCondition {
        if (tokens.size == 1) {
            return parseSimpleCondition(tokens[0])
        }

        // Operator tokens are dropped and operand order is kept; each operand may still recurse
        // through parseSimpleCondition.
        val andConditions = tokens.filter { it != "&&" }
            .map { parseSimpleCondition(it) }
        return AndMarkCondition(andConditions)
    }

    /**
     * Splits token list by specified operator
     */
    private fun splitByOperator(tokens: List<String>, operator: String): List<List<String>> {
        val result = mutableListOf<List<String>>()
        var current = mutableListOf<String>()

        for (token in tokens) {
            if (token == operator) {
                // A group is added only when it holds a token, so a leading or trailing "||" adds
                // no empty group.
                if (current.isNotEmpty()) {
                    result.add(current)
                    current = mutableListOf()
                }
            } else {
                current.add(token)
            }
        }

        if (current.isNotEmpty()) {
            result.add(current)
        }

        return result
    }
    /**
     * Parses single condition (possibly with negation) through the registry
     */
    private fun parseSimpleCondition(condition: String): IMarkCondition {
        // Handle negation with parentheses: !(cooldown(5000))
        if (condition.startsWith("!(") && condition.endsWith(")")) {
            // "!(a && b)" strips "!(" and ")" and parses "a && b" as a full expression.
            val innerCondition = condition.substring(2, condition.length - 1)
            // Parse inner condition as a full expression (it could be compound)
            val innerParsed = parse(innerCondition)
            return NotMarkCondition(innerParsed)
        }

        // Handle parentheses for grouping: (cooldown(5000) && global_cooldown(30000))
        if (condition.startsWith("(") && condition.endsWith(")")) {
            // "(a && b)" recurses with the outer pair removed; a call like "biome(x)" does not
            // start with '(' and goes to the registry.
            val innerExpression = condition.substring(1, condition.length - 1)
            return parse(innerExpression)
        }

        // Use registry to create condition
        return MarkConditionRegistry.createCondition(condition)
    }
}
