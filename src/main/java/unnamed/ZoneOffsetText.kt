package unnamed

import java.time.ZoneOffset

/** A UTC offset as flight data gives it ("8", "+8", "-05:30") as a time zone id ("GMT+08:00"); other text throws. */
fun String.toZoneOffset(): String = "GMT" + ZoneOffset.of(if (first().isDigit()) "+$this" else this).let { if (it == ZoneOffset.UTC) "+00:00" else it.id }
