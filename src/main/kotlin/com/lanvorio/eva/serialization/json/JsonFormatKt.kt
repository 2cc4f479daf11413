/*
 * Builds JsonElement trees from untyped runtime values without a serializer, and walks maps,
 * iterables and object arrays recursively. Instants and dates become strings through the
 * formatToString methods of their serializers, so the tree text comes from the same formatting
 * code.
 */
@file:JvmName("JsonFormatKt")

package com.lanvorio.eva.serialization.json

import com.lanvorio.serialization.json.InstantMillisSerializer

import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * Keys become strings by interpolation. A null key gives "null", and keys 1 and "1" collide;
 * associate keeps the later entry.
 */
fun Map<*, *>.toJsonObject(): JsonObject = JsonObject(entries.associate { "${it.key}" to it.value.toJsonElement() })

fun Any?.toJsonElement(): JsonElement = when (this) {
    null -> JsonNull
    is Number -> toJsonPrimitive()
    is String -> toJsonPrimitive()
    is Boolean -> toJsonPrimitive()
    is Instant -> toJsonPrimitive()
    is LocalDate -> toJsonPrimitive()
    is LocalDateTime -> toJsonPrimitive()
    is Map<*, *> -> toJsonObject()
    is Iterable<*> -> JsonArray(map(Any?::toJsonElement))
    is Array<*> -> JsonArray(map(Any?::toJsonElement))
    else -> JsonPrimitive(toString())
}

fun Number.toJsonPrimitive() = JsonPrimitive(this)
fun String.toJsonPrimitive() = JsonPrimitive(this)
fun Boolean.toJsonPrimitive() = JsonPrimitive(this)
fun Instant.toJsonPrimitive() = InstantMillisSerializer.formatToString(this).toJsonPrimitive()
fun LocalDate.toJsonPrimitive() = LocalDateSerializer.formatToString(this).toJsonPrimitive()
fun LocalDateTime.toJsonPrimitive() = LocalDateTimeSecondsSerializer.formatToString(this).toJsonPrimitive()
