package unnamed

class MyHomeLoginRequiredHolder {
  companion object {
    /**
     * Created once with the name "MyHomeLoginRequired" and shared through the companion.
     */
    @JvmStatic
    val myHomeLoginRequiredType: com.apollographql.apollo.api.n =
        com.apollographql.apollo.api.n.a("MyHomeLoginRequired").a()
  }
}
