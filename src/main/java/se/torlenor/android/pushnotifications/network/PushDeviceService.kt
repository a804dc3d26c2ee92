package se.torlenor.android.pushnotifications.network

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

import se.torlenor.android.domain.dtos.GraphQlQuery
import se.torlenor.android.domain.dtos.GraphQlResponse

interface PushDeviceService {

    /**
     * Both calls post to the same GraphQL path, so the body decides which mutation runs. Each call
     * sends the token in the torlenor-token header.
     */
    @POST("/graphql")
    suspend fun createPushDevice(
        @Body body: GraphQlQuery<CreatePushDeviceVariables>,
        @Header("torlenor-token") authToken: String?
    ): GraphQlResponse<CreatePushDeviceMutation>

    @POST("/graphql")
    suspend fun deletePushDevice(
        @Body body: GraphQlQuery<DeletePushDeviceVariables>,
        @Header("torlenor-token") authToken: String
    ): GraphQlResponse<DeletePushDeviceMutation>
}
