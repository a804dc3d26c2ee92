// Stand-in for the field policies of the separate Apollo Kotlin normalized cache library (com.apollographql.cache),
// which Maven Central doesn't serve: per type, the fields whose value is the object that their key arguments
// name, so that a read finds that object's record without having fetched the field itself.
package com.apollographql.cache.normalized.api

class FieldPolicies(val fieldPolicies: Map<String, FieldPolicy>) {
    class FieldPolicy(val keyArgs: List<String>)
}
