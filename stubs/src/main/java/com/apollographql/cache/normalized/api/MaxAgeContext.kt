// Stand-in for MaxAgeContext of the separate Apollo Kotlin normalized cache library (com.apollographql.cache),
// which Maven Central doesn't serve: the field whose cached value's age is being checked.
package com.apollographql.cache.normalized.api

import com.apollographql.apollo.api.CompiledField

class MaxAgeContext(val field: CompiledField)
