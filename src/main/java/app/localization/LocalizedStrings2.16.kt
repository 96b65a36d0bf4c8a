package app.localization

import config.ConfigRegistry
import config.ConfigValue
import core.AppContext
import coupon.CouponLabels
import app.appearance.DescriptionSource
import app.checkout.ActionSource
import lookup.TextLookup
import strings.TextProvider
import text.TextJoiner
import ui.holders.PositionedViewHolderFactory

// Localized string lookups for one locale index, covering order notes, driver arrival, top-up codes,
// funds, stops, cancellation and fare labels, plus the current config value.
open class LocalizedStrings2(
    val localeIndex: Int,
) : TextProvider, DescriptionSource, ActionSource, PositionedViewHolderFactory, TextLookup, CouponLabels
{
    // Indices 12 to 23 each map to one fixed translation, and any other index, negative ones
    // included, falls back to the English text. Indices 19 and 20 return the same English text as
    // 12.
    override fun getAddOrderNotesLabel(): String {
        return when (localeIndex) {
            17 -> "Tambahkan catatan order"
            13 -> "添加订单备注"
            14 -> "Tilføj ordrenoter"
            16 -> "Προσθήκη σημειώσεων παραγγελίας"
            12 -> "Add order notes"
            18 -> "Kongeraho inyandiko yerekeye icyatumijwe"
            19 -> "Add order notes"
            20 -> "Add order notes"
            21 -> "Adăugați note la comandă"
            22 -> "Pridať poznámky k objednávke"
            15 -> "Lisää huomautuksia tilauksesta"
            23 -> "เพิ่มหมายเหตุของคำสั่ง"
            else -> "Add order notes"
        }
    }

    // Shown once the driver is at the pick-up point. It follows the same locale mapping as the
    // other labels, with English as the fallback.
    override fun getDriverArrivedText(): String {
        return when (localeIndex) {
            17 -> "Pengemudi telah tiba"
            13 -> "您的司机在这里"
            14 -> "Din chauffør er her"
            16 -> "Ο οδηγός σας είναι εδώ"
            12 -> "Your driver is here"
            18 -> "Umushoferi ugutwara yahageze"
            19 -> "Your driver is here"
            20 -> "Your driver is here"
            21 -> "Șoferul dvs. este aici"
            22 -> "Váš vodič dorazil"
            15 -> "Kuljettajasi on täällä"
            23 -> "คนขับของคุณอยู่ที่นี่"
            else -> "Your driver is here"
        }
    }

    // Text for a top-up code the company has cancelled. Only the locale index decides the wording,
    // since the method takes no code or amount.
    override fun getTopUpCancelledText(): String {
        return when (localeIndex) {
            17 -> "Kode isi ulang/penambahan telah dibatalkan oleh perusahaan"
            13 -> "充值代码被公司取消"
            14 -> "Indbetalingskode annulleret af virksomheden"
            16 -> "Ο κωδικός αναπλήρωσης ακυρώθηκε από την εταιρεία"
            12 -> "Top-up code is cancelled by the company"
            18 -> "Kode yo kongeraho amafaranga yahagaritswe n'ikigo"
            19 -> "Top-up code is cancelled by the company"
            20 -> "Top-up code is cancelled by the company"
            21 -> "Codul de reîncărcare este anulat de companie"
            22 -> "Dobíjací kód je zrušený firmou"
            15 -> "Yritys on peruuttanut saldonlisäyskoodin"
            23 -> "รหัสเติมเงินถูกยกเลิกโดยบริษัท"
            else -> "Top-up code is cancelled by the company"
        }
    }

    override fun getNotEnoughFundsText(): String {
        return when (localeIndex) {
            17 -> "Dana tidak cukup"
            13 -> "资金不足"
            14 -> "Ikke tilstrækkelige midler"
            16 -> "Τα κεφάλαια δεν επαρκούν"
            12 -> "Not enough funds"
            18 -> "Si amafaranga ahagije"
            19 -> "Not enough funds"
            20 -> "Not enough funds"
            21 -> "Fonduri insuficiente"
            22 -> "Nedostatok prostriedkov"
            15 -> "Riittämättömät varat"
            23 -> "เงินไม่เพียงพอ"
            else -> "Not enough funds"
        }
    }

    // Index 14 and index 22 keep the English word "Stop" as their translation, so they match the
    // fallback.
    override fun getStopLabel(): String {
        return when (localeIndex) {
            17 -> "Berhenti"
            13 -> "停车"
            14 -> "Stop"
            16 -> "Στάση"
            12 -> "Stop"
            18 -> "Guhagarara"
            19 -> "Stop"
            20 -> "Stop"
            21 -> "Oprire"
            22 -> "Stop"
            15 -> "Pysähdys"
            23 -> "จุดที่หยุด"
            else -> "Stop"
        }
    }

    override fun getTopUpCodeLabel(): String {
        return when (localeIndex) {
            17 -> "Kode isi ulang"
            13 -> "充值代码"
            14 -> "Top-op kode"
            16 -> "Κωδικός αναπλήρωσης"
            12 -> "Top-up code"
            18 -> "Kode yo kongeraho amafaranga"
            19 -> "Top-up code"
            20 -> "Top-up code"
            21 -> "Cod de reîncărcare"
            22 -> "Dobíjací kód"
            15 -> "Saldonlisäyskoodi"
            23 -> "รหัสเติมเงิน"
            else -> "Top-up code"
        }
    }


    // Config registered for the app context, or a default one when there is none.
    @Synchronized fun getCurrentConfigValue(): ConfigValue {
        val registry = ConfigRegistry.instance
        val context = AppContext.current()
        // When no entry is registered for the current context, a fresh default value is created on
        // each call, so callers cannot rely on getting the same instance back twice.
        return ConfigRegistry.entryFor(context)?.value ?: ConfigValue.defaults.create()
    }

    // Label for the cancel action. The fee message in formatCancellationFeeMessage is a separate
    // string and is not built from this label.
    override fun getCancelOrderLabel2(): String {
        return when (localeIndex) {
            17 -> "Batalkan order"
            13 -> "取消订单"
            14 -> "Annuller ordre"
            16 -> "Ακύρωση παραγγελίας"
            12 -> "Cancel order"
            18 -> "Guhagarika icyatumijwe"
            19 -> "Cancel order"
            20 -> "Cancel order"
            21 -> "Anulați comanda"
            22 -> "Zrušiť objednávku"
            15 -> "Peruuta tilaus"
            23 -> "ยกเลิกคำสั่ง"
            else -> "Cancel order"
        }
    }

    // Builds "amount, max maxAmount" with a separator word chosen by locale, so 12 with amount
    // "50" and maxAmount "200" gives "50, max 200". Index 13 uses a full-width comma and no space
    // before the separator word, since Chinese punctuation carries its own spacing.
    override fun formatWithMaxLimit(amount: String, maxAmount: String): String {
        return when (localeIndex) {
            17 -> TextJoiner.concat(amount, ", maks. ", maxAmount)
            13 -> TextJoiner.concat(amount, "，最多 ", maxAmount)
            14 -> TextJoiner.concat(amount, ", maks. ", maxAmount)
            16 -> TextJoiner.concat(amount, ", μέγιστη ", maxAmount)
            12 -> TextJoiner.concat(amount, ", max ", maxAmount)
            18 -> TextJoiner.concat(amount, ", ntarengwa ", maxAmount)
            19 -> TextJoiner.concat(amount, ", max ", maxAmount)
            20 -> TextJoiner.concat(amount, ", max ", maxAmount)
            21 -> TextJoiner.concat(amount, ", max. ", maxAmount)
            22 -> TextJoiner.concat(amount, ", max. ", maxAmount)
            15 -> TextJoiner.concat(amount, ", enintään ", maxAmount)
            23 -> TextJoiner.concat(amount, ", สูงสุด ", maxAmount)
            else -> TextJoiner.concat(amount, ", max ", maxAmount)
        }
    }

    // Unlike the other labels here, this lookup's fallback text differs from the index 12 text, so
    // an index outside 12 to 23 does not get the same wording as 12.
    override fun getMinimumFareLabel(): String {
        return when (localeIndex) {
            17 -> "Tarif minimum"
            13 -> "最低车费"
            14 -> "Minimumstakst"
            16 -> "Ελάχιστο κόμιστρο"
            12 -> "ዝቅተኛ ተመን"
            18 -> "Amafaranga y'urugendo make"
            19 -> "Minimum fare"
            20 -> "حداقلِ کرایه"
            21 -> "Tarif minim"
            // The escapes are Thai tone and vowel characters written as code points, and they
            // render the same as typed Thai text.
            23 -> "ค่าโดยสารต\u0e48\u0e33สุด"
            22 -> "Minimálne náklady"
            15 -> "Minimihinta"
            else -> "Giá tối thiểu"
        }
    }

    // Hint text for the promo code field. Indices 12, 19 and 20 say "promo code", while most other
    // locales translate only "your code".
    override fun getPromoCodeHint(): String {
        return when (localeIndex) {
            17 -> "Masukkan kode Anda"
            13 -> "输入代码"
            14 -> "Indtast din kode"
            16 -> "Εισαγάγετε τον κωδικό σας"
            12 -> "Enter promo code"
            18 -> "Andika kode yawe"
            19 -> "Enter promo code"
            20 -> "Enter promo code"
            21 -> "Introduceți codul"
            22 -> "Zadajte svoj kód"
            15 -> "Syötä koodisi"
            23 -> "กรอกรหัสของคุณ"
            else -> "Enter promo code"
        }
    }

    // Shown when the wallet balance check fails. It is distinct from getNotEnoughFundsText, which
    // covers the case where the balance is too low.
    override fun getWalletBalanceErrorText(): String {
        return when (localeIndex) {
            17 -> "Eror saat validasi saldo dompet"
            13 -> "钱包余额验证错误"
            14 -> "Valideringsfejl for saldo på tegnebogen"
            16 -> "Σφάλμα επαλήθευσης υπολοίπου πορτοφολιού"
            12 -> "Wallet balance validation error"
            18 -> "Ikosa mu kwemeza amafaranga asigaye mu ikofi"
            19 -> "Wallet balance validation error"
            20 -> "Wallet balance validation error"
            21 -> "Eroare de validare a soldului portofelului"
            22 -> "Chyba overenia zostatku v peňaženke"
            15 -> "Lompakon saldon validointivirhe"
            23 -> "ข้อผิดพลาดในการตรวจสอบความถูกต้องของยอดเงินกระเป๋าสตางค์"
            else -> "Wallet balance validation error"
        }
    }

    override fun getDeselectAllLabel(): String {
        return when (localeIndex) {
            17 -> "Batal pilih semua"
            13 -> "取消全选"
            14 -> "Fravælg alt"
            16 -> "Αποεπιλογή όλων"
            12 -> "Deselect all"
            18 -> "Kureka guhitamo byose"
            19 -> "Deselect all"
            20 -> "Deselect all"
            21 -> "Deselectați tot"
            22 -> "Zrušiť všetko"
            15 -> "Poista kaikki valinnat"
            23 -> "ไม่เลือกทั้งหมด"
            else -> "Deselect all"
        }
    }

    // The fee is appended after a sentence that already ends in a space or a word, so a fee of "5
    // USD" for index 12 reads "...Cancellation fee is 5 USD". The fee should not start with a
    // separator of its own.
    override fun formatCancellationFeeMessage(fee: String): String {
        return when (localeIndex) {
            17 -> TextJoiner.append("Order ini dibatalkan karena Anda tidak ada di titik penjemputan. Biaya pembatalan adalah ", fee)
            13 -> TextJoiner.append("由于您未在上车点出现，该订单已被取消。取消费用为 ", fee)
            14 -> TextJoiner.append("Ordren er aflyst, da du ikke var til stede på afhentningsstedet. Du er blevet opkrævet ", fee)
            16 -> TextJoiner.append("Η παραγγελία ακυρώθηκε επειδή δεν ήσασταν στο σημείο παραλαβής. Η χρέωση ακύρωσης είναι ", fee)
            12 -> TextJoiner.append("The order is cancelled because you were absent at the pick-up point. Cancellation fee is ", fee)
            18 -> TextJoiner.append("Icyatumijwe cyahagaritswe kubera ko utageze aho ugifatira, Amafaranga y'ihagarika ni ", fee)
            19 -> TextJoiner.append("The order is cancelled because you were absent at the pick-up point. Cancellation fee is ", fee)
            20 -> TextJoiner.append("The order is cancelled because you were absent at the pick-up point. Cancellation fee is ", fee)
            21 -> TextJoiner.append("Pentru că nu ați fost prezent la locul de preluare, comanda a fost anulată. Taxa de anulare este de ", fee)
            22 -> TextJoiner.append("Rezervácia je zrušená, pretože ste sa nedostavili. Poplatok za zrušenie je ", fee)
            15 -> TextJoiner.append("Varaus perutaan, koska et ollut noutopaikalla. Peruutusmaksi on ", fee)
            23 -> TextJoiner.append("คำสั่งถูกยกเลิก เนื่องจากคุณไม่ปรากฏตัวที่จุดรับ ค่าธรรมเนียมการยกเลิกคือ ", fee)
            else -> TextJoiner.append("Đặt xe bị hủy vì bạn không xuất hiện. Bạn đã bị tính phí ", fee)
        }
    }
}
