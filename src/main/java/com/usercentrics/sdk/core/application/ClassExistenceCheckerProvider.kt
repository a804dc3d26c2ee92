/*
 * Supplies a fresh ClassExistenceChecker each time it is invoked.
 */
package com.usercentrics.sdk.core.application

import unnamed.ClassExistenceChecker

internal object ClassExistenceCheckerProvider : () -> ClassExistenceChecker {
    override fun invoke(): ClassExistenceChecker {
        return ClassExistenceChecker()
    }
}
