/*
 * Lists the three environments that the baseUrl and url extensions switch on.
 */
package io.refiner.shared.api

enum class Environment {
    DEV,
    TEST,
    PROD
}
