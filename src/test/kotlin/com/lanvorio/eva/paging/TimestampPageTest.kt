/*
 * Checks TimestampPage. withMinSize keeps the smaller of two sizes and keeps the cursor. next
 * turns a first page into a Next that carries the timestamp, model id offset and size. A Next
 * survives a JSON round trip as an object typed "next".
 */
package com.lanvorio.eva.paging

import com.lanvorio.eva.serialization.json.JsonFormat
import io.kotest.core.spec.style.FunSpec
import io.kotest.matchers.shouldBe
import java.time.Instant

class TimestampPageTest : FunSpec({
    test("withMinSize takes the smaller size and keeps the cursor, next carries the size, and Next goes through JSON") {
        val first = TimestampPage.First(Size(50))
        first.withMinSize(Size(20)) shouldBe TimestampPage.First(Size(20))
        // Size(80) is larger than 50, so the page comes back equal to first.
        first.withMinSize(Size(80)) shouldBe first

        val at = Instant.parse("2026-12-17T15:53:43.120Z")
        val next = first.next(at, "model-7")
        next shouldBe TimestampPage.Next(at, "model-7", Size(50))
        next.withMinSize(Size(20)) shouldBe TimestampPage.Next(at, "model-7", Size(20))

        val text = JsonFormat.json.encodeToString<TimestampPage>(next)
        text shouldBe """{"type":"next","maxTimestamp":"2026-12-17T15:53:43.120Z","modelIdOffset":"model-7","size":50}"""
        JsonFormat.json.decodeFromString<TimestampPage>(text) shouldBe next
    }
})
