/*
 * Immutable data holder for one category's ID, text and image strings.
 */
package com.tortador.model.category

data class Category(
    val _id: String,
    val title: String,
    val description: String, val handle: String, val image: String, val s3image: String
)
