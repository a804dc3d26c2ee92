package unnamed

interface TypeSubstitutable : Substitutable {
    val original: TypeSubstitutable

    /**
     * Narrows the return type; null is a permitted result of substitution.
     */
    public override fun substitute(substitution: TypeSubstitutor): TypeSubstitutable?
}
