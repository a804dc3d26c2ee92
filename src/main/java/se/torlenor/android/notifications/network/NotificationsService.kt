/*
 * Declares the Retrofit calls for notifications. Each returns an RxJava Single that emits one
 * GraphQlResponse, typed to that operation's result. The body type sets which variables travel
 * with the query: paging, a notification id, a date, or none.
 */
package se.torlenor.android.notifications.network

import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import se.torlenor.android.domain.dtos.GraphQlQuery
import se.torlenor.android.domain.dtos.GraphQlQueryWithoutVariables
import se.torlenor.android.domain.dtos.GraphQlResponse

/**
 * Every call posts to the same GraphQL path, and the query body chooses the operation. Each call
 * passes its auth token in the torlenor-token header.
 */
interface NotificationsService {
  @POST("/graphql")
  fun getNotifications(
    @Body query: GraphQlQuery<NotificationsVariables>,
    @Header("torlenor-token") authToken: String
  ): Single<GraphQlResponse<NotificationsResponse>>

  /**
   * getNotification and markAsRead both take a NotificationIdVariable body and differ only in the
   * query and result type.
   */
  @POST("/graphql")
  fun getNotification(
    @Body query: GraphQlQuery<NotificationIdVariable>,
    @Header("torlenor-token") authToken: String
  ): Single<GraphQlResponse<NotificationResponse>>

  /**
   * This call sends no variables, so it uses the variable-free query type.
   */
  @POST("/graphql")
  fun deleteSeenNotifications(
    @Body query: GraphQlQueryWithoutVariables,
    @Header("torlenor-token") authToken: String
  ): Single<GraphQlResponse<DeleteSeenNotificationsMutation>>

  @POST("/graphql")
  fun markAsRead(
    @Body query: GraphQlQuery<NotificationIdVariable>,
    @Header("torlenor-token") authToken: String
  ): Single<GraphQlResponse<ReadNotificationMutation>>

  /**
   * The date travels as a Float, through NotificationsDateVariable.
   */
  @POST("/graphql")
  fun markAsSeen(
    @Body query: GraphQlQuery<NotificationsDateVariable>,
    @Header("torlenor-token") authToken: String
  ): Single<GraphQlResponse<SeeNotificationMutation>>
}
