/*
 * Holds two groups of code. The first is a companion of standalone static helpers: a label lookup
 * keyed by locale and role, a YUV-to-NV21 byte conversion, a reflective emoji-set lookup, channel
 * construction from capacity codes, and reporting of received messages. The reporting helpers form
 * one path: logDeliveryMetrics asks isAnalyticsEnabled and may call logToScion with '_nr'; outside
 * direct boot it then asks isBigQueryExportEnabled and builds and sends an export event through a
 * transport. The second group is an abstract encoder base. Every one of its primitive writes ends
 * in encodeNonSerializable, which throws unless a subclass overrides it. Each element write first
 * calls onElement with its descriptor and index and then the matching primitive method. Because b,
 * v and p return this, nested structures and collections reuse the same instance and whatever
 * state a subclass keeps.
 */
package messaging.support

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.TextUtils
import android.util.Base64
import android.util.Log

import app.adapter.CallbackAdapter
import app.factory.AppInfoFunction
import app.localization.LocalizedStrings
import app.localization.LocalizedStrings2
import app.localization.LocalizedStrings3

import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.RemoteMessage
import com.google.firebase.messaging.reporting.MessagingClientEvent
import com.google.firebase.messaging.reporting.MessagingClientEventExtension
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.connector.AnalyticsConnector
import com.google.firebase.installations.FirebaseInstallationsApi
import com.google.android.datatransport.Encoding
import com.google.android.datatransport.Event
import com.google.android.datatransport.ProductData
import com.google.android.datatransport.Transformer
import com.google.android.datatransport.TransportFactory
import com.google.android.datatransport.TransportScheduleCallback
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.serialization.SerializationException
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Encoder

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Collections
import java.util.concurrent.ExecutionException

import kotlin.math.min

import labels.ClientTask
import app.recaptcha2.ContentSource
import coupons.CouponLabels
import labels.CouponLabelsAlbanian
import labels.CouponLabelsAmharic
import labels.CouponLabelsArabic
import labels.CouponLabelsBulgarian
import labels.CouponLabelsBurmese
import labels.CouponLabelsChinese
import labels.CouponLabelsCroatian
import labels.CouponLabelsCzech
import labels.CouponLabelsDanish
import labels.CouponLabelsDutch
import labels.CouponLabelsEnglish
import labels.CouponLabelsEstonian
import labels.CouponLabelsEuropeanPortuguese
import labels.CouponLabelsFinnish
import labels.CouponLabelsFrench
import labels.CouponLabelsGeorgian
import labels.CouponLabelsGerman
import labels.CouponLabelsGreek
import labels.CouponLabelsHebrew
import labels.CouponLabelsIndonesian
import labels.CouponLabelsItalian
import labels.CouponLabelsJapanese
import labels.CouponLabelsKorean
import labels.CouponLabelsLithuanian
import labels.CouponLabelsMalay
import labels.CouponLabelsMongolian
import labels.CouponLabelsNorwegian
import labels.CouponLabelsPersian
import labels.CouponLabelsPortuguese
import labels.CouponLabelsRomanian
import labels.CouponLabelsSerbian
import labels.CouponLabelsSinhala
import labels.CouponLabelsSlovak
import labels.CouponLabelsSomali
import labels.CouponLabelsSpanish
import labels.CouponLabelsSwedish
import labels.CouponLabelsThai
import labels.CouponLabelsTraditionalChinese
import labels.CouponLabelsTurkish
import labels.CouponLabelsUkrainian
import labels.CouponLabelsUrdu
import labels.EmptyList
import labels.EmptySet
import labels.MapCapacity
import labels.PositionScroller
import labels.ProxyFrame
import labels.SingletonSet
import labels.SurfaceOwner

import com.google.firebase.messaging.RemoteMessage.Notification as NotificationInfo

import com.google.firebase.messaging.RemoteMessage as PushMessage

import app.referrer.ReferrerCallback

abstract class AbstractMessagingEncoder : Encoder, CompositeEncoder {
    companion object {
        /**
         * Checks the lower bound first. clampInt(150, 0, 100) is 100 and clampInt(-4, 0, 100) is
         * 0. If min exceeds max, a value below min still returns min: clampInt(5, 10, 3) is 10,
         * while clampInt(12, 10, 3) is 3.
         */
        @JvmStatic
        fun clampInt(value: Int, min: Int, max: Int): Int {
            if (value < min) {
                return min
            }
            return if (value > max) max else value
        }

        /**
         * Returns the labels for the given locale and role.
         *
         * @param role The role name ('expert', 'ride', 'courier', 'technician')
         * @return The labels for the role, a locale fallback for other roles, or null for unsupported locales
         */
        @JvmStatic
        fun resolveRoleByLocale(
            locale: String,
            role: String
        ): CouponLabels? {
            // Locale keys match whole strings, case-sensitively. 'he_IL', 'pt_PT' and 'zh_TW' are
            // separate keys, so 'he', 'pt_BR', 'en_US' or 'DE' fall to else and yield null. In
            // every supported locale the four roles get the same constructor argument: courier 0,
            // expert 1, ride 2, technician 3. Any other role, including an empty string, gets that
            // locale's fallback built with its own number. For example ('de', 'ride') gives
            // CouponLabelsGerman(2) and ('de', 'admin') gives LocalizedStrings(16).
            val impl: CouponLabels? = when (locale) {
                "en" -> when (role) {
                    "expert" -> CouponLabelsEnglish(1)
                    "ride" -> CouponLabelsEnglish(2)
                    "courier" -> CouponLabelsEnglish(0)
                    "technician" -> CouponLabelsEnglish(3)
                    else -> LocalizedStrings3(15)
                }
                "ru" -> when (role) {
                    "expert" -> SingletonSet(1)
                    "ride" -> SingletonSet(2)
                    "courier" -> SingletonSet(0)
                    "technician" -> SingletonSet(3)
                    else -> ReferrerCallback(22)
                }
                "es" -> when (role) {
                    "expert" -> CouponLabelsSpanish(1)
                    "ride" -> CouponLabelsSpanish(2)
                    "courier" -> CouponLabelsSpanish(0)
                    "technician" -> CouponLabelsSpanish(3)
                    else -> LocalizedStrings3(23)
                }
                "th" -> when (role) {
                    "expert" -> CouponLabelsThai(1)
                    "ride" -> CouponLabelsThai(2)
                    "courier" -> CouponLabelsThai(0)
                    "technician" -> CouponLabelsThai(3)
                    else -> LocalizedStrings2(23)
                }
                "tr" -> when (role) {
                    "expert" -> CouponLabelsTurkish(1)
                    "ride" -> CouponLabelsTurkish(2)
                    "courier" -> CouponLabelsTurkish(0)
                    "technician" -> CouponLabelsTurkish(3)
                    else -> ReferrerCallback(24)
                }
                "de" -> when (role) {
                    "expert" -> CouponLabelsGerman(1)
                    "ride" -> CouponLabelsGerman(2)
                    "courier" -> CouponLabelsGerman(0)
                    "technician" -> CouponLabelsGerman(3)
                    else -> LocalizedStrings(16)
                }
                "fr" -> when (role) {
                    "expert" -> CouponLabelsFrench(1)
                    "ride" -> CouponLabelsFrench(2)
                    "courier" -> CouponLabelsFrench(0)
                    "technician" -> CouponLabelsFrench(3)
                    else -> ReferrerCallback(16)
                }
                "pt" -> when (role) {
                    "expert" -> CouponLabelsPortuguese(1)
                    "ride" -> CouponLabelsPortuguese(2)
                    "courier" -> CouponLabelsPortuguese(0)
                    "technician" -> CouponLabelsPortuguese(3)
                    else -> LocalizedStrings3(21)
                }
                "ar" -> when (role) {
                    "expert" -> CouponLabelsArabic(1)
                    "ride" -> CouponLabelsArabic(2)
                    "courier" -> CouponLabelsArabic(0)
                    "technician" -> CouponLabelsArabic(3)
                    else -> ReferrerCallback(13)
                }
                "it" -> when (role) {
                    "expert" -> CouponLabelsItalian(1)
                    "ride" -> CouponLabelsItalian(2)
                    "courier" -> CouponLabelsItalian(0)
                    "technician" -> CouponLabelsItalian(3)
                    else -> ReferrerCallback(18)
                }
                "uk" -> when (role) {
                    "expert" -> CouponLabelsUkrainian(1)
                    "ride" -> CouponLabelsUkrainian(2)
                    "courier" -> CouponLabelsUkrainian(0)
                    "technician" -> CouponLabelsUkrainian(3)
                    else -> LocalizedStrings3(24)
                }
                "nl" -> when (role) {
                    "expert" -> CouponLabelsDutch(1)
                    "ride" -> CouponLabelsDutch(2)
                    "courier" -> CouponLabelsDutch(0)
                    "technician" -> CouponLabelsDutch(3)
                    else -> ReferrerCallback(15)
                }
                "el" -> when (role) {
                    "expert" -> CouponLabelsGreek(1)
                    "ride" -> CouponLabelsGreek(2)
                    "courier" -> CouponLabelsGreek(0)
                    "technician" -> CouponLabelsGreek(3)
                    else -> LocalizedStrings2(16)
                }
                "cs" -> when (role) {
                    "expert" -> CouponLabelsCzech(1)
                    "ride" -> CouponLabelsCzech(2)
                    "courier" -> CouponLabelsCzech(0)
                    "technician" -> CouponLabelsCzech(3)
                    else -> LocalizedStrings(14)
                }
                "sv" -> when (role) {
                    "expert" -> CouponLabelsSwedish(1)
                    "ride" -> CouponLabelsSwedish(2)
                    "courier" -> CouponLabelsSwedish(0)
                    "technician" -> CouponLabelsSwedish(3)
                    else -> LocalizedStrings(23)
                }
                "hu" -> when (role) {
                    "expert" -> ContentSource(1)
                    "ride" -> ContentSource(2)
                    "courier" -> ContentSource(0)
                    "technician" -> ContentSource(3)
                    else -> LocalizedStrings3(17)
                }
                "ko" -> when (role) {
                    "expert" -> CouponLabelsKorean(1)
                    "ride" -> CouponLabelsKorean(2)
                    "courier" -> CouponLabelsKorean(0)
                    "technician" -> CouponLabelsKorean(3)
                    else -> ReferrerCallback(19)
                }
                "ja" -> when (role) {
                    "expert" -> CouponLabelsJapanese(1)
                    "ride" -> CouponLabelsJapanese(2)
                    "courier" -> CouponLabelsJapanese(0)
                    "technician" -> CouponLabelsJapanese(3)
                    else -> LocalizedStrings3(18)
                }
                "sk" -> when (role) {
                    "expert" -> CouponLabelsSlovak(1)
                    "ride" -> CouponLabelsSlovak(2)
                    "courier" -> CouponLabelsSlovak(0)
                    "technician" -> CouponLabelsSlovak(3)
                    else -> LocalizedStrings2(22)
                }
                "fi" -> when (role) {
                    "expert" -> CouponLabelsFinnish(1)
                    "ride" -> CouponLabelsFinnish(2)
                    "courier" -> CouponLabelsFinnish(0)
                    "technician" -> CouponLabelsFinnish(3)
                    else -> LocalizedStrings2(15)
                }
                "id" -> when (role) {
                    "expert" -> CouponLabelsIndonesian(1)
                    "ride" -> CouponLabelsIndonesian(2)
                    "courier" -> CouponLabelsIndonesian(0)
                    "technician" -> CouponLabelsIndonesian(3)
                    else -> LocalizedStrings2(17)
                }
                "ro" -> when (role) {
                    "expert" -> CouponLabelsRomanian(1)
                    "ride" -> CouponLabelsRomanian(2)
                    "courier" -> CouponLabelsRomanian(0)
                    "technician" -> CouponLabelsRomanian(3)
                    else -> LocalizedStrings2(21)
                }
                "bg" -> when (role) {
                    "expert" -> CouponLabelsBulgarian(1)
                    "ride" -> CouponLabelsBulgarian(2)
                    "courier" -> CouponLabelsBulgarian(0)
                    "technician" -> CouponLabelsBulgarian(3)
                    else -> LocalizedStrings3(13)
                }
                "vi" -> when (role) {
                    "expert" -> ProxyFrame(1)
                    "ride" -> ProxyFrame(2)
                    "courier" -> ProxyFrame(0)
                    "technician" -> ProxyFrame(3)
                    else -> LocalizedStrings2(24)
                }
                "zh" -> when (role) {
                    "expert" -> CouponLabelsChinese(1)
                    "ride" -> CouponLabelsChinese(2)
                    "courier" -> CouponLabelsChinese(0)
                    "technician" -> CouponLabelsChinese(3)
                    else -> LocalizedStrings2(13)
                }
                "he_IL" -> when (role) {
                    "expert" -> CouponLabelsHebrew(1)
                    "ride" -> CouponLabelsHebrew(2)
                    "courier" -> CouponLabelsHebrew(0)
                    "technician" -> CouponLabelsHebrew(3)
                    else -> ReferrerCallback(17)
                }
                "pt_PT" -> when (role) {
                    "expert" -> CouponLabelsEuropeanPortuguese(1)
                    "ride" -> CouponLabelsEuropeanPortuguese(2)
                    "courier" -> CouponLabelsEuropeanPortuguese(0)
                    "technician" -> CouponLabelsEuropeanPortuguese(3)
                    else -> LocalizedStrings(21)
                }
                "zh_TW" -> when (role) {
                    "expert" -> CouponLabelsTraditionalChinese(1)
                    "ride" -> CouponLabelsTraditionalChinese(2)
                    "courier" -> CouponLabelsTraditionalChinese(0)
                    "technician" -> CouponLabelsTraditionalChinese(3)
                    else -> ReferrerCallback(14)
                }
                "nb" -> when (role) {
                    "expert" -> CouponLabelsNorwegian(1)
                    "ride" -> CouponLabelsNorwegian(2)
                    "courier" -> CouponLabelsNorwegian(0)
                    "technician" -> CouponLabelsNorwegian(3)
                    else -> LocalizedStrings(20)
                }
                "pl" -> when (role) {
                    "expert" -> MapCapacity(1)
                    "ride" -> MapCapacity(2)
                    "courier" -> MapCapacity(0)
                    "technician" -> MapCapacity(3)
                    else -> ReferrerCallback(21)
                }
                "ms" -> when (role) {
                    "expert" -> CouponLabelsMalay(1)
                    "ride" -> CouponLabelsMalay(2)
                    "courier" -> CouponLabelsMalay(0)
                    "technician" -> CouponLabelsMalay(3)
                    else -> ReferrerCallback(20)
                }
                "fa" -> when (role) {
                    "expert" -> CouponLabelsPersian(1)
                    "ride" -> CouponLabelsPersian(2)
                    "courier" -> CouponLabelsPersian(0)
                    "technician" -> CouponLabelsPersian(3)
                    else -> LocalizedStrings2(20)
                }
                "ur" -> when (role) {
                    "expert" -> CouponLabelsUrdu(1)
                    "ride" -> CouponLabelsUrdu(2)
                    "courier" -> CouponLabelsUrdu(0)
                    "technician" -> CouponLabelsUrdu(3)
                    else -> LocalizedStrings(24)
                }
                "am" -> when (role) {
                    "expert" -> CouponLabelsAmharic(1)
                    "ride" -> CouponLabelsAmharic(2)
                    "courier" -> CouponLabelsAmharic(0)
                    "technician" -> CouponLabelsAmharic(3)
                    else -> LocalizedStrings2(12)
                }
                "sr" -> when (role) {
                    "expert" -> CouponLabelsSerbian(1)
                    "ride" -> CouponLabelsSerbian(2)
                    "courier" -> CouponLabelsSerbian(0)
                    "technician" -> CouponLabelsSerbian(3)
                    else -> LocalizedStrings3(22)
                }
                "ka" -> when (role) {
                    "expert" -> CouponLabelsGeorgian(1)
                    "ride" -> CouponLabelsGeorgian(2)
                    "courier" -> CouponLabelsGeorgian(0)
                    "technician" -> CouponLabelsGeorgian(3)
                    else -> LocalizedStrings3(16)
                }
                "hr" -> when (role) {
                    "expert" -> CouponLabelsCroatian(1)
                    "ride" -> CouponLabelsCroatian(2)
                    "courier" -> CouponLabelsCroatian(0)
                    "technician" -> CouponLabelsCroatian(3)
                    else -> LocalizedStrings3(14)
                }
                "da" -> when (role) {
                    "expert" -> CouponLabelsDanish(1)
                    "ride" -> CouponLabelsDanish(2)
                    "courier" -> CouponLabelsDanish(0)
                    "technician" -> CouponLabelsDanish(3)
                    else -> LocalizedStrings2(14)
                }
                "lv" -> when (role) {
                    "expert" -> EmptyList(1)
                    "ride" -> EmptyList(2)
                    "courier" -> EmptyList(0)
                    "technician" -> EmptyList(3)
                    else -> LocalizedStrings3(19)
                }
                "lt" -> when (role) {
                    "expert" -> CouponLabelsLithuanian(1)
                    "ride" -> CouponLabelsLithuanian(2)
                    "courier" -> CouponLabelsLithuanian(0)
                    "technician" -> CouponLabelsLithuanian(3)
                    else -> LocalizedStrings(19)
                }
                "mn" -> when (role) {
                    "expert" -> CouponLabelsMongolian(1)
                    "ride" -> CouponLabelsMongolian(2)
                    "courier" -> CouponLabelsMongolian(0)
                    "technician" -> CouponLabelsMongolian(3)
                    else -> LocalizedStrings3(20)
                }
                "et" -> when (role) {
                    "expert" -> CouponLabelsEstonian(1)
                    "ride" -> CouponLabelsEstonian(2)
                    "courier" -> CouponLabelsEstonian(0)
                    "technician" -> CouponLabelsEstonian(3)
                    else -> LocalizedStrings(15)
                }
                "rw" -> when (role) {
                    "expert" -> ClientTask(1)
                    "ride" -> ClientTask(2)
                    "courier" -> ClientTask(0)
                    "technician" -> ClientTask(3)
                    else -> LocalizedStrings2(18)
                }
                "si" -> when (role) {
                    "expert" -> CouponLabelsSinhala(1)
                    "ride" -> CouponLabelsSinhala(2)
                    "courier" -> CouponLabelsSinhala(0)
                    "technician" -> CouponLabelsSinhala(3)
                    else -> LocalizedStrings(22)
                }
                "is" -> when (role) {
                    "expert" -> SurfaceOwner(1)
                    "ride" -> SurfaceOwner(2)
                    "courier" -> SurfaceOwner(0)
                    "technician" -> SurfaceOwner(3)
                    else -> LocalizedStrings(17)
                }
                "so" -> when (role) {
                    "expert" -> CouponLabelsSomali(1)
                    "ride" -> CouponLabelsSomali(2)
                    "courier" -> CouponLabelsSomali(0)
                    "technician" -> CouponLabelsSomali(3)
                    else -> ReferrerCallback(23)
                }
                "km" -> when (role) {
                    "expert" -> PositionScroller(1)
                    "ride" -> PositionScroller(2)
                    "courier" -> PositionScroller(0)
                    "technician" -> PositionScroller(3)
                    else -> LocalizedStrings(18)
                }
                "sq" -> when (role) {
                    "expert" -> CouponLabelsAlbanian(1)
                    "ride" -> CouponLabelsAlbanian(2)
                    "courier" -> CouponLabelsAlbanian(0)
                    "technician" -> CouponLabelsAlbanian(3)
                    else -> LocalizedStrings(12)
                }
                "mk" -> when (role) {
                    "expert" -> EmptySet(1)
                    "ride" -> EmptySet(2)
                    "courier" -> EmptySet(0)
                    "technician" -> EmptySet(3)
                    else -> LocalizedStrings2(19)
                }
                "my" -> when (role) {
                    "expert" -> CouponLabelsBurmese(1)
                    "ride" -> CouponLabelsBurmese(2)
                    "courier" -> CouponLabelsBurmese(0)
                    "technician" -> CouponLabelsBurmese(3)
                    else -> LocalizedStrings(13)
                }
                else -> null
            }
            // A new instance is constructed on every call and nothing is cached, so two calls with
            // the same arguments never return the same object.
            return impl
        }

        /**
         * Converts a YUV_420_888 image into an NV21 byte array.
         */
        @JvmStatic
        fun yuv420ToNv21(
            image: C.Z_2
        ): ByteArray {
            // Planes are taken by position from image.m() as Y, U and V. The order matters because
            // the V samples are written before the U samples in the output.
            val yPlaneProxy = image.m()[0]
            val uPlaneProxy = image.m()[1]
            val vPlaneProxy = image.m()[2]
            val yPlane = yPlaneProxy.a.buffer
            val uPlane = uPlaneProxy.a.buffer
            val vPlane = vPlaneProxy.a.buffer
            // Rewinding sets each position to zero, so a buffer already read elsewhere is still
            // copied from its start. It also makes remaining() on the next line equal the full Y
            // buffer length.
            yPlane.rewind()
            uPlane.rewind()
            vPlane.rewind()
            val yPlaneSize = yPlane.remaining()
            val width = image.h()
            // Length is image.c() * image.h() / 2 bytes for chroma plus the whole Y buffer. For
            // h() 640 and c() 480 with no row padding, yPlaneSize is 307200 and the array holds
            // 307200 + 153600 = 460800 bytes.
            val nv21 = ByteArray(image.c() * width / 2 + yPlaneSize)
            var outputOffset = 0
            // Copy the Y plane row by row, skipping any row padding
            for (i2 in 0 until image.c()) {
                // ByteBuffer.get(dst, offset, length) copies image.h() bytes into nv21 at
                // outputOffset and advances the buffer position by the same amount.
                yPlane[nv21, outputOffset, image.h()]
                outputOffset += image.h()
                // rowStart recovers where this row began, so adding rowStride lands on the next
                // row's first byte. The min with yPlaneSize keeps the last row, which may be
                // shorter than rowStride, from setting a position past the limit; that would throw
                // IllegalArgumentException.
                val rowStart = yPlane.position() - image.h()
                yPlane.position(min(yPlaneSize, yPlaneProxy.a.rowStride + rowStart))
            }
            // Both chroma dimensions are halved. With 480 rows and 640 columns the loops below
            // write 240 rows of 320 V-U pairs, 153600 bytes, which exactly fills the space after Y
            // when there is no padding.
            val chromaHeight = image.c() / 2
            val chromaWidth = image.h() / 2
            val vRowStride = vPlaneProxy.a.rowStride
            val uRowStride = uPlaneProxy.a.rowStride
            val vPixelStride = vPlaneProxy.a.pixelStride
            val uPixelStride = uPlaneProxy.a.pixelStride
            // One reusable row array per plane, sized to that plane's row stride. Each row's read
            // overwrites it and it is never cleared.
            val vRow = ByteArray(vRowStride)
            val uRow = ByteArray(uRowStride)
            // Interleave the V and U samples after the Y plane
            for (row in 0 until chromaHeight) {
                // Capping the read at remaining() keeps a final row that ends without its padding
                // from throwing BufferUnderflowException. A full read advances the position
                // exactly one row stride, so the next read starts on the next row. The inner loop
                // only indexes up to (chromaWidth - 1) * pixelStride.
                vPlane[vRow, 0, vRowStride.coerceAtMost(vPlane.remaining())]
                uPlane[uRow, 0, uRowStride.coerceAtMost(uPlane.remaining())]
                var vPos = 0
                var uPos = 0
                for (col in 0 until chromaWidth) {
                    // V goes before U in each pair, which is the NV21 byte order. Stepping by
                    // pixelStride covers both layouts: with stride 2 the samples are at 0, 2, 4
                    // and onward, and with stride 1 they are adjacent.
                    nv21[outputOffset++] = vRow[vPos]
                    nv21[outputOffset++] = uRow[uPos]
                    vPos += vPixelStride
                    uPos += uPixelStride
                }
            }
            return nv21
        }

        /**
         * Looks up android.text.EmojiConsistency by reflection, so the call still works where that
         * class or its static getEmojiConsistencySet method does not exist. invoke(null) works
         * because the method is static. A null result gives an empty set. A non-Set result also
         * gives an empty set, because the cast throws and the catch turns that into an empty set.
         * A set holding any element that is not an IntArray gives an empty set too, so callers
         * never get null.
         */
        @JvmStatic
        fun getEmojiConsistencySet(): Set<*> {
            return try {
                Class.forName("android.text.EmojiConsistency").getMethod(
                    "getEmojiConsistencySet"
                ).invoke(null)
                    ?.let {
                        it as Set<*>
                    }?.takeIf {
                        // all is true for an empty set, so an empty platform set is returned as
                        // is.
                        it.all { i -> i is IntArray }
                    } ?: Collections.emptySet<Any?>()
            } catch (th: Throwable) {
                Collections.emptySet<Any?>()
            }
        }

        // -1 is the CONFLATED capacity; onBufferOverflow == 1 is the default strategy
        @JvmStatic
        fun createChannel(
            capacity: Int,
            onBufferOverflow: Int = 1
        ): Channel<Any?> {
            // When onBufferOverflow is 1 the result is a channel with the default overflow,
            // otherwise one with that overflow (codes 1 SUSPEND, 2 DROP_OLDEST, 3 DROP_LATEST);
            // the special capacity codes below change this. createChannel(5) gives Channel(5).
            // createChannel(5, 3) gives Channel(5, DROP_LATEST). createChannel(-1, 3) fails the
            // require with IllegalArgumentException.
            return when (capacity) {
                // Capacity 0 with a non-default overflow code is built with capacity 1, not 0.
                0 -> if (onBufferOverflow == 1) Channel<Any?>(
                    0
                ) else Channel<Any?>(1, BufferOverflow.entries[onBufferOverflow - 1])
                // Int.MAX_VALUE ignores onBufferOverflow: createChannel(Int.MAX_VALUE, 3) still
                // gives Channel(Int.MAX_VALUE).
                Int.MAX_VALUE -> Channel<Any?>(Int.MAX_VALUE)
                -1 -> {
                    require(
                        onBufferOverflow == 1
                    ) {
                        "CONFLATED capacity cannot be used with non-default onBufferOverflow"
                    }
                    // Once the require passes, -1 always becomes capacity 1 with overflow code 2.
                    Channel<Any?>(1, BufferOverflow.DROP_OLDEST)
                }

                -2 -> {
                    // With the default code, -2 takes its capacity from Channel.BUFFERED. With any other
                    // code it becomes capacity 1 with that code, the same as capacity 0.
                    if (onBufferOverflow != 1) {
                        Channel<Any?>(1, BufferOverflow.entries[onBufferOverflow - 1])
                    } else {
                        Channel<Any?>(Channel.BUFFERED)
                    }
                }

                else -> if (onBufferOverflow == 1) Channel<Any?>(
                    capacity
                ) else Channel<Any?>(capacity, BufferOverflow.entries[onBufferOverflow - 1])
            }
        }

        /**
         * Returns false only when a non-null message has a notification whose imageUrl is
         * non-null. A null message, a missing notification or a null imageUrl all give true. An
         * empty imageUrl string still counts as present, since only null is checked.
         */
        @JvmStatic
        fun isDisplayable(message: PushMessage?): Boolean {
            if (message != null) {
                val notification: NotificationInfo? = message.notification
                if (notification != null && notification.imageUrl != null) {
                    return false
                }
            }
            return true
        }

        @JvmField
        var field: Array<String>? = null

        /**
         * Copies a fixed set of keys from the incoming bundle into a fresh payload under short
         * names, then passes the string 'fcm', the event and the payload to analytics.g. Nothing
         * is logged when FirebaseApp.getInstance() throws IllegalStateException. Example: event '_nr' with
         * google.c.a.c_id '42', from '/topics/news' and google.c.a.ts 'abc' gives _nmid '42' and
         * _nt '/topics/news'. It also sets _nmc to 'display' or 'data'. There is no _nmt, because
         * that parse fails and a warning is logged.
         */
        @JvmStatic
        fun logToScion(event: String, bundle: Bundle?) {
            try {
                FirebaseApp.getInstance()
            } catch (e2: IllegalStateException) {
                Log.e(
                    "FirebaseMessaging",
                    "Default FirebaseApp has not been initialized. Skip logging event to GA."
                )
                return
            }
            // A null bundle is treated as empty. Every lookup then returns null, and for '_nr' or
            // '_nf' the payload holds only _nmc.
            val bundle2 = bundle ?: Bundle()
            val scionPayload = Bundle()
            val string = bundle2.getString("google.c.a.c_id")
            // c_id and c_l keep empty strings because only null is skipped. m_l and m_c below are
            // dropped when empty because they go through TextUtils.isEmpty.
            if (string != null) {
                scionPayload.putString("_nmid", string)
            }
            val string2 = bundle2.getString("google.c.a.c_l")
            if (string2 != null) {
                scionPayload.putString("_nmn", string2)
            }
            val string3 = bundle2.getString("google.c.a.m_l")
            if (!TextUtils.isEmpty(string3)) {
                scionPayload.putString("label", string3)
            }
            val string4 = bundle2.getString("google.c.a.m_c")
            if (!TextUtils.isEmpty(string4)) {
                scionPayload.putString("message_channel", string4)
            }
            val string5 = bundle2.getString("from")
            // Only senders that start with '/topics/' are copied; any other sender leaves _nt
            // unset.
            val topic = if (string5 == null || !string5.startsWith("/topics/")) {
                null
            } else string5
            if (topic != null) {
                scionPayload.putString("_nt", topic)
            }
            val string6 = bundle2.getString("google.c.a.ts")
            if (string6 != null) {
                // A timestamp that is not numeric or does not fit in an Int throws
                // NumberFormatException. The exception is logged, _nmt is left out, and the event
                // is still sent.
                try {
                    scionPayload.putInt("_nmt", string6.toInt())
                } catch (e3: NumberFormatException) {
                    Log.w("FirebaseMessaging", "Error while parsing timestamp in GCM event", e3)
                }
            }
            // containsKey is checked first. A value stored under this key that is not a String
            // still reads back as null and is skipped.
            val string7 = if (bundle2.containsKey("google.c.a.udt")) {
                bundle2.getString("google.c.a.udt")
            } else null
            if (string7 != null) {
                try {
                    scionPayload.putInt("_ndt", string7.toInt())
                } catch (e4: NumberFormatException) {
                    Log.w(
                        "FirebaseMessaging",
                        "Error while parsing use_device_time in GCM event",
                        e4
                    )
                }
            }
            // The 'display' or 'data' result of the notification test is attached only to '_nr' and '_nf'; other
            // events carry no _nmc.
            val string8 = if ((RemoteMessage(bundle2).notification != null)) "display" else "data"
            if ("_nr" == event || "_nf" == event) {
                scionPayload.putString("_nmc", string8)
            }
            // The level check avoids building the payload string when that level is not loggable
            // for the tag.
            if (Log.isLoggable("FirebaseMessaging", 3)) {
                Log.d(
                    "FirebaseMessaging",
                    "Logging to scion event=" + event + " scionPayload=" + scionPayload
                )
            }
            // When the lookup through FirebaseApp.get returns null, the event is dropped with a
            // warning instead of throwing.
            val analytics = FirebaseApp.getInstance().get(AnalyticsConnector::class.java) as AnalyticsConnector?
            if (analytics != null) {
                analytics.logEvent("fcm", event, scionPayload)
            } else {
                Log.w("FirebaseMessaging", "Unable to log event: analytics library is missing")
            }
        }

        /**
         * Builds one Base64 SHA-1 digest per signature and joins them with ':'. digest() resets
         * the MessageDigest, so each entry covers only its own signature, not a running hash over
         * all of them. A missing package or an unavailable SHA1 algorithm gives an empty string.
         */
        @JvmStatic
        fun getSigningSha1(context: Context): String {
            return try {
                val signatures = context.packageManager.getPackageInfo(context.packageName, 64).signatures
                val sb = StringBuilder()
                val instance = MessageDigest.getInstance("SHA1")
                for (sig in signatures!!) {
                    instance.update(sig.toByteArray())
                    sb.append(Base64.encodeToString(instance.digest(), 0))
                    sb.append(":")
                }
                // Drops the separator after the last entry. With no signatures sb stays empty and
                // the result is the empty string.
                if (sb.isNotEmpty()) {
                    sb.setLength(sb.length - 1)
                }
                sb.toString()
            } catch (e2: PackageManager.NameNotFoundException) {
                ""
            } catch (unused: NoSuchAlgorithmException) {
                ""
            }
        }

        /**
         * Makes two independent reports for a received intent. First it logs '_nr' when
         * isAnalyticsEnabled allows it. Then, for intents without the direct-boot action, it sends
         * an export event through the transport factory when isBigQueryExportEnabled is true. The
         * export path may block in Tasks.await, so this must not run on the main thread.
         */
        @JvmStatic
        fun logDeliveryMetrics(intent: Intent?) {
            if (isAnalyticsEnabled(intent)) {
                logToScion("_nr", intent?.extras)
            }
            // Direct-boot intents stop here. isAnalyticsEnabled already returns false for them, so
            // neither report is made.
            if (intent == null || "com.google.firebase.messaging.RECEIVE_DIRECT_BOOT" == intent.action) {
                return
            } else {
                if (isBigQueryExportEnabled()) {
                    // FirebaseMessaging.l is read on every call. When it yields null, the export
                    // is skipped with an error log.
                    val transportFactory =
                        FirebaseMessaging.getTransportFactory() as TransportFactory?
                    if (transportFactory == null) {
                        Log.e(
                            "FirebaseMessaging",
                            "TransportFactory is null. Skip exporting message delivery metrics to Big Query"
                        )
                        return
                    }
                    // Extras default to Bundle.EMPTY, so a message with no extras still produces
                    // an event. That event has empty strings, ttl 0 and a project number derived
                    // from the app.
                    val messageEvent = (intent.extras ?: Bundle.EMPTY).let { bundle ->
                        val ttl = when (val ttl = bundle["google.ttl"]) {
                            is Int -> ttl
                            is String ->
                                try {
                                    // The TTL may arrive as an Int or a String. '3600' parses to
                                    // 3600, while 'abc' logs a warning and becomes 0. Any other
                                    // type, or a missing key, gives 0.
                                    ttl.toInt()
                                } catch (e: NumberFormatException) {
                                    Log.w("FirebaseMessaging", "Invalid TTL: $ttl")
                                    0
                                }

                            else -> 0
                        }
                        var string: String? = bundle.getString("google.to")
                        string = when {
                            // When google.to is missing or empty, the value comes from blocking on
                            // the task returned by d() on the component fetched through
                            // FirebaseApp.get. An interrupted or failed wait is rethrown as
                            // RuntimeException while messageEvent is being built. That happens
                            // outside the try further down, so it reaches the caller.
                            TextUtils.isEmpty(string) -> {
                                try {
                                    Tasks.await(
                                        (FirebaseApp.getInstance().get(FirebaseInstallationsApi::class.java) as FirebaseInstallationsApi).id
                                    ) as String?
                                } catch (e3: InterruptedException) {
                                    throw RuntimeException(e3)
                                } catch (e4: ExecutionException) {
                                    throw RuntimeException(e4)
                                }
                            }

                            else -> string
                        }
                        val firebaseApp = FirebaseApp.getInstance()
                                                val applicationContext: Context = firebaseApp.applicationContext
                        // The package name comes from the context held by the app object, not from
                        // the intent.
                        val packageName = applicationContext.packageName
                        // Same notification test as in logToScion, mapped to MessageType constants instead of
                        // strings.
                        val messageType =
                            if (RemoteMessage(bundle).notification != null) MessagingClientEvent.MessageType.DISPLAY_NOTIFICATION else MessagingClientEvent.MessageType.DATA_MESSAGE
                        // The id falls back from google.message_id to message_id and then to the
                        // empty string, so it is never null.
                        var string2 = bundle.getString("google.message_id")
                        if (string2 == null) {
                            string2 = bundle.getString("message_id")
                        }
                        if (string2 == null) {
                            string2 = ""
                        }
                        // As in logToScion, only '/topics/' senders are kept; anything else
                        // becomes the empty string.
                        val string3 = bundle.getString("from")
                        val string4 = if (string3 != null && string3.startsWith("/topics/")) {
                            string3
                        } else {
                            ""
                        }
                        val string6: String = bundle.getString("collapse_key") ?: ""
                        var string7 = bundle.getString("google.c.a.m_l")
                        if (string7 == null) {
                            string7 = ""
                        }
                        var string8 = bundle.getString("google.c.a.c_l")
                        if (string8 == null) {
                            string8 = ""
                        }

                        // Sender id from the message, then the app options, then the app id
                        val projectNumber: Long = run {
                            // A sender id that is present but not numeric logs a warning and falls
                            // through to the next source. A present key with a non-String value
                            // reads as null, and parseLong(null) also throws
                            // NumberFormatException, so that case falls through as well.
                            if (bundle.containsKey("google.c.sender.id")) {
                                try {
                                    return@run java.lang.Long.parseLong(bundle.getString("google.c.sender.id"))
                                } catch (e2: NumberFormatException) {
                                    Log.w(
                                        "FirebaseMessaging",
                                        "error parsing project number",
                                        e2
                                    )
                                }
                            }
                            val app = FirebaseApp.getInstance()
                                                        val options = app.options
                            val gcmSenderId: String? = options.gcmSenderId
                            // options.e is tried next; when it is null, control goes straight to
                            // options.b.
                            if (gcmSenderId != null) {
                                try {
                                    return@run java.lang.Long.parseLong(gcmSenderId)
                                } catch (e3: NumberFormatException) {
                                    Log.w(
                                        "FirebaseMessaging",
                                        "error parsing sender ID",
                                        e3
                                    )
                                }
                            }
                                                        val applicationId: String = options.applicationId
                            if (!applicationId.startsWith("1:")) {
                                // An app id without the "1:" prefix is parsed as a plain number.
                                try {
                                    return@run java.lang.Long.parseLong(applicationId)
                                } catch (e4: NumberFormatException) {
                                    Log.w("FirebaseMessaging", "error parsing app ID", e4)
                                }
                            } else {
                                // For '1:1234:android:abcd' the split gives ['1', '1234',
                                // 'android', 'abcd'], and parts[1] parses to 1234. An empty second
                                // part, as in '1::x', skips parsing, and the result is 0.
                                val parts = applicationId.split(":")
                                if (parts.size >= 2) {
                                    val possibleSenderId = parts[1]
                                    if (!possibleSenderId.isEmpty()) {
                                        try {
                                            return@run java.lang.Long.parseLong(possibleSenderId)
                                        } catch (e5: NumberFormatException) {
                                            Log.w(
                                                "FirebaseMessaging",
                                                "error parsing app ID",
                                                e5
                                            )
                                        }
                                    }
                                }
                            }
                            // Reached only when every source is missing or fails to parse.
                            0L
                        }
                        // Negative values, such as a sender id of '-5', become 0, so the event
                        // never carries a negative project number.
                        val projectNumber0 =
                            if (projectNumber > 0L) projectNumber else 0L
                        // Arguments go in this order: project number, message id, the google.to
                        // value, message type, package name, collapse key, ttl, topic, then the
                        // google.c.a.m_l and google.c.a.c_l values. They are positional, so
                        // reordering them would put values in the wrong fields without any error.
                        MessagingClientEvent.newBuilder().setProjectNumber(
                            projectNumber0).setMessageId(
                            string2).setInstanceId(
                            string).setMessageType(
                            messageType).setPackageName(
                            packageName).setCollapseKey(
                            string6).setTtl(
                            ttl).setTopic(
                            string4).setAnalyticsLabel(
                            string7).setComposerLabel(
                            string8
                        ).build()
                    }
                    try {
                        // Read with getIntExtra, so a product id that is missing or not stored as
                        // an Int falls back to 111881503.
                        val id = intent.getIntExtra(
                            "google.product_id",
                            111881503
                        )
                        val event = Event.ofData(
                            MessagingClientEventExtension.newBuilder().setMessagingClientEvent(messageEvent).build(),
                            ProductData.withProductId(id)
                        )
                        // transportFactory is cast to TransportFactory here. A factory of another type
                        // throws ClassCastException, a RuntimeException that the catch below logs.
                        val transport = (transportFactory as TransportFactory).getTransport(
                            "FCM_CLIENT_EVENT_LOGGING",
                            MessagingClientEventExtension::class.java,
                            Encoding.of("proto"),
                            Transformer { CallbackAdapter(
                                9
                            ).apply(it) as ByteArray }
                        )
                        // Creating the transport and sending the event share one try. A
                        // RuntimeException from either is logged as a warning and never
                        // propagates.
                        transport.schedule(event, TransportScheduleCallback { AppInfoFunction(20).onError(it) })
                    } catch (e2: RuntimeException) {
                        Log.w("FirebaseMessaging", "Failed to send big query analytics payload.", e2)
                    }
                }
            }
        }

        /**
         * Resolution order: if FirebaseApp.getInstance() throws, the result is false. Otherwise a stored
         * export_to_big_query preference wins, even when it is false. Failing that, the manifest
         * meta-data delivery_metrics_exported_to_big_query_enabled decides, and the default is
         * false. Example: no preference and meta-data true gives true; preference false and
         * meta-data true gives false.
         */
        @JvmStatic
        fun isBigQueryExportEnabled(): Boolean {
            try {
                FirebaseApp.getInstance()
            } catch (e2: IllegalStateException) {
                Log.i(
                    "FirebaseMessaging",
                    "FirebaseApp has not being initialized. Device might be in direct boot mode. Skip exporting delivery metrics to Big Query"
                )
                return false
            }
            val firebaseApp = FirebaseApp.getInstance()
                        val applicationContext: Context = firebaseApp.applicationContext
            val sharedPreferences: SharedPreferences =
                applicationContext.getSharedPreferences("com.google.firebase.messaging", 0)
            // contains is checked first because getBoolean's default cannot tell an explicit false
            // from a missing key.
            return if (sharedPreferences.contains("export_to_big_query")) {
                sharedPreferences.getBoolean("export_to_big_query", false)
            } else try {
                val pm2: PackageManager? = applicationContext.packageManager
                // A null PackageManager, missing meta-data, a missing key or NameNotFoundException
                // all give false.
                if (pm2 == null) {
                    false
                } else {
                    val applicationInfo = pm2.getApplicationInfo(
                        applicationContext.packageName,
                        PackageManager.GET_META_DATA
                    )
                    val metaData = applicationInfo?.metaData
                    if (metaData == null || !metaData.containsKey(
                            "delivery_metrics_exported_to_big_query_enabled"
                        )
                    ) {
                        false
                    } else metaData.getBoolean(
                        "delivery_metrics_exported_to_big_query_enabled",
                        false
                    )
                }
            } catch (e3: PackageManager.NameNotFoundException) {
                false
            }
        }

        @JvmStatic
        fun isAnalyticsEnabled(intent: Intent?): Boolean {
            // True only for a non-null intent without the direct-boot action whose extras hold
            // google.c.a.e equal to the string '1'. The value 'true', an Int 1, which getString
            // reads as null, or missing extras all give false.
            return (if (intent?.let { "com.google.firebase.messaging.RECEIVE_DIRECT_BOOT" == it.action }
                    ?: false) false else intent?.extras
                    ?.let { "1" == it.getString("google.c.a.e") })
                ?: false
        }
    }

    /**
     * The primitive arrives boxed as Any, so an override of encodeNonSerializable receives, for
     * example, a java.lang.Double from h or a java.lang.Char from z.
     */
    override fun encodeString(value: String) = encodeNonSerializable(value)

    override fun encodeByte(value: Byte) = encodeNonSerializable(value)

    override fun encodeDouble(value: Double) = encodeNonSerializable(value)

    /**
     * d() throws directly, not through encodeNonSerializable, so a subclass that accepts null must
     * override d itself.
     */
    override fun encodeNull() {
        throw SerializationException("'null' is not supported by default")
    }

    override fun encodeInt(value: Int) = encodeNonSerializable(value)

    override fun encodeChar(value: Char) = encodeNonSerializable(value)

    override fun encodeBoolean(value: Boolean) = encodeNonSerializable(value)

    /**
     * Only the index reaches encodeNonSerializable and the descriptor is dropped. A subclass
     * handling Int therefore sees enum values as plain Ints, the same as values from r.
     */
    override fun encodeEnum(enumDescriptor: SerialDescriptor, index: Int) = encodeNonSerializable(index)

    override fun encodeLong(value: Long) = encodeNonSerializable(value)

    override fun encodeFloat(value: Float) = encodeNonSerializable(value)

    override fun encodeShort(value: Short) = encodeNonSerializable(value)

    /**
     * b returns this, so starting a structure creates no new state, and whatever a subclass tracks
     * carries across nesting levels. a, which ends the structure, does nothing by default.
     */
    override fun beginStructure(descriptor: SerialDescriptor): CompositeEncoder {
        return this
    }

    override fun endStructure(descriptor: SerialDescriptor) {
    }

    override fun <T : Any> encodeNullableSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        serializer: SerializationStrategy<T>,
        value: T?
    ) {
        // Reports the element, then passes the possibly null value to encodeNullableSerializableValue
        // together with this object and the serializer.
        onElement(descriptor, index)
        encodeNullableSerializableValue(serializer, value)
    }

    override fun <T> encodeSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        serializer: SerializationStrategy<T>,
        value: T
    ) {
        // Non-null counterpart of f. It goes through j, so a subclass that overrides j also sees
        // element values.
        onElement(descriptor, index)
        encodeSerializableValue(serializer, value)
    }

    override fun <T> encodeSerializableValue(
        serializer: SerializationStrategy<T>,
        value: T
    ) {
        // Delegates wholly to serializer.b with this object; the serializer then calls back into
        // the primitive and structure methods here.
        serializer.serialize(this, value)
    }

    open fun encodeNonSerializable(value: Any) {
        // The default rejection throws SerializationException with a message naming both the value's class and the
        // concrete runtime class of this object, such as 'class kotlin.Int' for an Int value.
        throw SerializationException(
            "Non-serializable ${value::class} is not supported by ${this::class} encoder"
        )
    }

    // Element methods report the element through onElement, then encode the value
    override fun encodeIntElement(descriptor: SerialDescriptor, index: Int, value: Int) {
        onElement(descriptor, index)
        encodeInt(value)
    }

    override fun encodeByteElement(descriptor: SerialDescriptor, index: Int, value: Byte) {
        onElement(descriptor, index)
        encodeByte(value)
    }

    override fun encodeLongElement(descriptor: SerialDescriptor, index: Int, value: Long) {
        onElement(descriptor, index)
        encodeLong(value)
    }

    override fun encodeShortElement(descriptor: SerialDescriptor, index: Int, value: Short) {
        onElement(descriptor, index)
        encodeShort(value)
    }

    override fun encodeInlineElement(descriptor: SerialDescriptor, index: Int): Encoder {
        onElement(descriptor, index)
        // descriptor.j(index) picks the element's own descriptor before v is called. v returns
        // this, so the inline element is written by this same object, right after onElement.
        return encodeInline(descriptor.getElementDescriptor(index))
    }

    override fun encodeInline(descriptor: SerialDescriptor): Encoder = this

    override fun encodeDoubleElement(descriptor: SerialDescriptor, index: Int, value: Double) {
        onElement(descriptor, index)
        encodeDouble(value)
    }

    override fun encodeCharElement(descriptor: SerialDescriptor, index: Int, value: Char) {
        onElement(descriptor, index)
        encodeChar(value)
    }

    override fun encodeFloatElement(descriptor: SerialDescriptor, index: Int, value: Float) {
        onElement(descriptor, index)
        encodeFloat(value)
    }

    override fun encodeBooleanElement(descriptor: SerialDescriptor, index: Int, value: Boolean) {
        onElement(descriptor, index)
        encodeBoolean(value)
    }

    override fun encodeStringElement(descriptor: SerialDescriptor, index: Int, value: String) {
        onElement(descriptor, index)
        encodeString(value)
    }

    /**
     * collectionSize is ignored. Collections start exactly like structures, through b, so
     * overriding b also changes how collections start.
     */
    override fun beginCollection(
        descriptor: SerialDescriptor,
        collectionSize: Int
    ): CompositeEncoder = beginStructure(descriptor)

    /**
     * Called before serializing the element with the given [index] at the given [descriptor].
     */
    open fun onElement(descriptor: SerialDescriptor, index: Int) {}

    /**
     * Ignores its descriptor and returns true for every input.
     */
    override fun shouldEncodeElementDefault(descriptor: SerialDescriptor, index: Int): Boolean {
        return true
    }
}
