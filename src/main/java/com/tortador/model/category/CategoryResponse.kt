/*
 * Wraps an error flag with required, non-null category and strategy lists.
 */
package com.tortador.model.category

data class CategoryResponse(val error: Boolean, val data : List<Category>, val strategies: List<Strategies>)
