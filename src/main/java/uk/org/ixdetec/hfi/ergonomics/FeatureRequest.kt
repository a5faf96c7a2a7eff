/*
 * Request body sent as JSON to the permission check endpoint.
 */
package uk.org.ixdetec.hfi.ergonomics

data class FeatureRequest(
    val FeatureNames: List<String>,
    val UserId: String,
    val OrganId: String
)
