package app.localization

import actions.ActionSource
import android.view.LayoutInflater
import android.view.ViewGroup
import coupons.CouponLabels
import descriptions.DescriptionSource
import itemviews.PositionedViewHolder
import lookup.TextLookup
import recycler.RecyclerViewHolder
import texts.TextProvider
import ui.holders.PositionedViewHolderFactory

// Holds the localized label and message texts for each locale index, the
// seat-count formatting, and the creation of the positioned view holder.
open class LocalizedStrings2(@JvmField val localeIndex: Int) : TextProvider, DescriptionSource,
    ActionSource, PositionedViewHolderFactory, TextLookup, CouponLabels {
    /**
     * Indices 19 and 20 and the else branch share the English text.
     */
    override fun getPriceLabel(): String {
        return when (localeIndex) {
            12 -> "Price"
            13 -> "价格"
            14 -> "Pris"
            15 -> "Hinta"
            16 -> "Τιμή"
            17 -> "Harga"
            18 -> "Igiciro"
            19 -> "Price"
            20 -> "Price"
            21 -> "Preț"
            22 -> "Cena"
            23 -> "ราคา"
            else -> "Price"
        }
    }

    /**
     * Each label here is matched on localeIndex, so any index that gets new texts needs an entry
     * in every method.
     */
    override fun getTopUpWithCouponLabel(): String {
        return when (localeIndex) {
            12 -> "Top up with coupon"
            13 -> "使用优惠券充值"
            14 -> "Top-op med kupon"
            15 -> "Lisää saldoa kupongilla"
            16 -> "Αναπλήρωση με κουπόνι"
            17 -> "Isi ulang dengan kupon"
            18 -> "Kongeraho amafaranga ukoresheje agatike"
            19 -> "Top up with coupon"
            20 -> "Top up with coupon"
            21 -> "Reîncărcați cu cupon"
            22 -> "Dobiť kupónom"
            23 -> "เติมเงินด้วยคูปอง"
            else -> "Top up with coupon"
        }
    }

    /**
     * Indices 12 and 20 and the else branch do not repeat the English text that 19 uses. Every
     * text holds a line break, so a view showing it must allow two lines.
     */
    override fun orderCancelledMessage(): String {
        return when (localeIndex) {
            // The break sits between the message and the follow-up question; keep it when the text
            // is edited.
            12 -> "የእርስዎ ትዕዛዝ ተሰርዟል: (\nአዲስ ይጀምራሉ?"
            13 -> "您的订单已取消 :(\n开始新订单？"
            14 -> "Din ordre er blevet aflyst :(\nStart en ny?"
            15 -> "Tilauksesi on peruttu :(\nAloita uusi?"
            16 -> "Η παραγγελία σας ακυρώθηκε :(\nΘέλετε να ξεκινήσετε μια νέα;"
            17 -> "Order Anda telah dibatalkan :(\nMulai order yang baru?"
            18 -> "Icyo watumije cyagaritswe :(\nGutangira igishya?"
            19 -> "Your order has been cancelled :(\nCreate a new one?"
            20 -> "سفارش شما لغو شد:(\nسفارش دهی جدید؟"
            21 -> "Comanda dvs. a fost anulată :(\nDoriți să faceți una nouă?"
            22 -> "Vaša objednávka bola zrušená :(\nChcete začať novú?"
            23 -> "งานของคุณได้ถูกยกเลิกแล้ว:(\nเริ่มใหม่?"
            else -> "Đơn hàng của bạn đã bị huỷ :(\nBạn có muốn đặt một lệnh mới?"
        }
    }

    /**
     * Some locales name a five-minute wait and others do not, so the texts are not all the same in
     * meaning. Changing the wait time means editing each of them.
     */
    override fun getDriverWaitingMessage(): String {
        return when (localeIndex) {
            12 -> "Don't keep them waiting"
            13 -> "司机将等候您5分钟"
            14 -> "Chaufføren vil vente på dig i 5 minutter"
            15 -> "Kuljettaja odottaa sinua 5 min"
            16 -> "Ο οδηγός θα σας περιμένει για 5 λεπτά"
            17 -> "Akan menunggu Anda selama 5 menit"
            18 -> "Umushoferi aragutegereza iminota 5"
            19 -> "Don't keep them waiting"
            20 -> "Don't keep them waiting"
            21 -> "Nu lăsați șoferul să aștepte"
            22 -> "Vodič na vás 5 minút počká"
            23 -> "คนขับจะรอคุณเป็นเวลา 5 นาที"
            else -> "Don't keep them waiting"
        }
    }

    // A missing plural category is treated as "other".
    override fun formatSeatCount(seats: String?, pluralCategory: String?): String {
        // A null category falls into the same branch as "other", so every locale's plural fallback
        // text is used; "zero", "two", "few" or "many" reach those fallbacks too unless a locale
        // lists them.
        val cat = pluralCategory ?: "other"
        // Only indices 12 to 23 have their own texts; any other index, including negatives, takes
        // the else branch. In several methods that branch differs from index 12.
        return when (localeIndex) {
            // With seats "1" and category "one" this gives "1 seat"; with "3" and "other" it gives
            // "3 seats". The category is taken as given and never checked against the seats value.
            12 -> if (cat == "one") "$seats seat" else "$seats seats"
            // This locale has one form for every category, so the category is ignored.
            13 -> "座位数：$seats"
            14 -> "$seats ${if (cat == "one") "sæde" else "sæder"}"
            // Both branches produce the same text, so the result does not depend on the category.
            15 -> if (cat == "one") "Istuimet: $seats" else "Istuimet: $seats"
            16 -> "$seats ${if (cat == "one") "θέση" else "θέσεις"}"
            17 -> "Kursi: $seats"
            // Only "one" has its own form; every other category, including a null one, uses the
            // plural form.
            18 -> when (cat) {
                "one" -> "Umwanya wo kwicaramo $seats"
                else -> "Imyanya yo kwicaramo $seats"
            }
            19 -> if (cat == "one") "$seats seat" else "$seats seats"
            20 -> if (cat == "one") "$seats seat" else "$seats seats"
            // "few" has its own form, and any category other than "one" or "few" uses the
            // "Locuri:" prefix form.
            21 -> when (cat) {
                "one" -> "$seats loc"
                "few" -> "$seats locuri"
                else -> "Locuri: $seats"
            }
            // "few", "many" and the fallback give the same text; only "one" differs.
            22 -> when (cat) {
                "one" -> "$seats miesto na sedenie"
                "few" -> "Miesta na sedenie: $seats"
                "many" -> "Miesta na sedenie: $seats"
                else -> "Miesta na sedenie: $seats"
            }
            // Thai uses one form for every category.
            23 -> "ที่นั่ง: $seats"
            else -> if (cat == "one") "$seats seat" else "$seats seats"
        }
    }

    override fun getActivateCouponLabel(): String {
        return when (localeIndex) {
            12 -> "Activate coupon"
            13 -> "激活优惠券"
            14 -> "Aktiver kupon"
            15 -> "Aktivoi kuponki"
            16 -> "Ενεργοποίηση κουπονιού"
            17 -> "Kupon aktif"
            18 -> "Gufungura agatike"
            19 -> "Activate coupon"
            20 -> "Activate coupon"
            21 -> "Activați cuponul"
            22 -> "Aktivovať kupón"
            23 -> "เปิดใช้งานคูปอง"
            else -> "Activate coupon"
        }
    }

    override fun getTransactionFeesNotice(): String {
        return when (localeIndex) {
            12 -> "Transaction fees may apply"
            13 -> "可能会收取交易费"
            14 -> "Der kan forekomme transaktionsgebyrer"
            15 -> "Palvelumaksua saatetaan soveltaa"
            16 -> "Τέλη συναλλαγής μπορεί να επιβληθούν"
            17 -> "Biaya transaksi mungkin berlaku"
            18 -> "Amafaranga y'ibikorwa ashobora kwishyuzwa"
            19 -> "Transaction fees may apply"
            20 -> "Transaction fees may apply"
            21 -> "E posibil să se aplice taxe de tranzacție"
            22 -> "Môžu byť účtované poplatky za transakciu"
            23 -> "อาจมีเพิ่มค่าดำเนินการ"
            else -> "Transaction fees may apply"
        }
    }

    override fun getAddFirstStopPrompt(): String {
        return when (localeIndex) {
            12 -> "Add your first stop"
            13 -> "添加您的第一个停车点"
            14 -> "Tilføj dit første stop"
            15 -> "Lisää ensimmäinen pysähdyspaikkasi"
            16 -> "Προσθέστε την πρώτη στάση"
            17 -> "Tambahkan perhentian pertama Anda"
            18 -> "Kongeraho aho guhagarara mbwa mbere"
            19 -> "Add your first stop"
            20 -> "Add your first stop"
            21 -> "Adăugați prima oprire"
            22 -> "Pridajte svoju prvú zastávku"
            23 -> "เพิ่มจุดแวะพักแรกของคุณ"
            else -> "Add your first stop"
        }
    }

    /**
     * The row is inflated with attachToRoot false because the RecyclerView attaches it itself.
     * Attaching it here as well would add the view to two parents.
     */
    override fun createViewHolder(parent: ViewGroup, viewType: Int): RecyclerViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.item_order_location, parent, false
        )
        // The parent's layout direction is handed to the holder, so it can lay out right-to-left
        // rows when the parent is right-to-left.
        return PositionedViewHolder(view, viewType, parent.layoutDirection)
    }

    override fun getGoodLabel(): String {
        return when (localeIndex) {
            12 -> "Good"
            13 -> "好"
            14 -> "Godt"
            15 -> "Hyvä"
            16 -> "Καλή"
            17 -> "Bagus"
            18 -> "Byiza"
            19 -> "Good"
            20 -> "Good"
            21 -> "Bun"
            22 -> "Dobré"
            23 -> "ดี"
            else -> "Good"
        }
    }

    /**
     * The else branch has its own text rather than the English one at 12, 19 and 20.
     */
    override fun getErrorMessage(): String {
        return when (localeIndex) {
            12 -> "Something went wrong. Please try again."
            13 -> "出错。请稍后再试。"
            14 -> "Noget gik galt. Prøv venligst igen."
            15 -> "Jotain meni pieleen. Yritä uudelleen."
            16 -> "Κάτι πήγε λάθος. Παρακαλώ, δοκιμάστε ξανά"
            17 -> "Ada yang salah. Harap mencoba lagi."
            18 -> "Hari ikitagenze neza. Ongera ugerageze."
            19 -> "Something went wrong. Please try again."
            20 -> "Something went wrong. Please try again."
            21 -> "Ceva nu a mers bine. Vă rugăm să încercați din nou."
            22 -> "Niečo sa pokazilo. Prosím, skúste to znova."
            23 -> "มีบางอย่างผิดพลาด กรุณาลองอีกครั้ง"
            else -> "Đã xảy ra lỗi. Vui lòng thử lại sau."
        }
    }

    override fun getExtraAmountLabel(): String {
        return when (localeIndex) {
            12 -> "Extra amount"
            13 -> "额外金额"
            14 -> "Ekstra beløb"
            15 -> "Lisämaksu"
            16 -> "Επιπλέον ποσό"
            17 -> "Jumlah ekstra"
            18 -> "Andi mafaranga"
            19 -> "Extra amount"
            20 -> "Extra amount"
            21 -> "Cost suplimentar"
            22 -> "Dodatočné náklady"
            23 -> "ยอดเพิ่มเติม"
            else -> "Extra amount"
        }
    }

    override fun getOrderNowLabel(): String {
        return when (localeIndex) {
            12 -> "Order now"
            13 -> "立即订购"
            14 -> "Bestil nu"
            15 -> "Tilaa heti"
            16 -> "Παραγγελία τώρα"
            17 -> "Order sekarang"
            18 -> "Gusaba serivisi ubu"
            19 -> "Order now"
            20 -> "Order now"
            21 -> "Comandați acum"
            22 -> "Objednať teraz"
            23 -> "สั่งตอนนี้"
            else -> "Order now"
        }
    }

    /**
     * Indices 12 and 20 and the else branch each differ from the English text at 19.
     */
    override fun getCalculationLabel(): String {
        return when (localeIndex) {
            12 -> "ሜትር"
            13 -> "计算"
            14 -> "Udregning"
            15 -> "Laskelma"
            16 -> "Υπολογισμός"
            17 -> "Perhitungan"
            18 -> "Kubara"
            19 -> "Calculation"
            20 -> "محاسبه"
            21 -> "Calcul"
            22 -> "Kalkulácia"
            23 -> "การคำนวณ"
            else -> "Tính toán"
        }
    }

    override fun getPreorderCreatedMessage(): String {
        return when (localeIndex) {
            12 -> "Preorder created!"
            13 -> "预订单已创建！"
            14 -> "Forhåndsbestilling oprettet!"
            15 -> "Ennakkotilaus luotu!"
            16 -> "Η προ-παραγγελία δημιουργήθηκε!"
            17 -> "Praorder dibuat!"
            18 -> "Hashyizweho icyatumijwe!"
            19 -> "Preorder created!"
            20 -> "Preorder created!"
            21 -> "Comandă creată!"
            22 -> "Predobjednávka bola vytvorená!"
            23 -> "สร้างคำสั่งจองล่วงหน้าแล้ว!"
            else -> "Preorder created!"
        }
    }
}
