package app.localization

import actions.ActionSource
import coupons.CouponLabels
import description.DescriptionSource
import events.Event
import ui.holders.PositionedViewHolderFactory
import lookup.TextLookup
import text.TextProvider

// Localized UI labels and messages, selected by locale index.
class LocalizedStrings2(val localeIndex: Int) :
    TextProvider, DescriptionSource, ActionSource, PositionedViewHolderFactory,
    TextLookup, CouponLabels {

  /**
   * Only indices 12 to 23 have their own entries here. Any other value, including negative ones,
   * falls through to `else`. In this method and in addCardLabel, promoExpiredMessage and
   * couponDiscountLabel, the `else` text is Vietnamese rather than English, so an unhandled index
   * shows that text.
   */
  override fun inTripText(): String {
    return when (localeIndex) {
      12 -> "በጉዞ ላይ"
      13 -> "乘车"
      14 -> "På en tur"
      15 -> "Matkalla"
      16 -> "Σε διαδρομή"
      17 -> "Dalam perjalanan"
      18 -> "Ndatwaye"
      19 -> "Возење"
      20 -> "در جریان سفر"
      21 -> "În curs"
      22 -> "Prajeme príjemnú jazdu"
      23 -> "กำลังเดินทาง"
      else -> "Đang trên đường đi"
    }
  }

  /**
   * Entries 12, 19, 20 and `else` repeat the English text. Changing the English wording means
   * editing each of these branches separately.
   */
  override fun changeTipText(): String {
    return when (localeIndex) {
      12 -> "Change tip amount"
      13 -> "更改小费金额"
      14 -> "Skift drikkepengebeløb"
      15 -> "Vaihda tipin suuruutta"
      16 -> "Αλλαγή ποσού φιλοδωρήματος"
      17 -> "Ubah jumlah tip"
      18 -> "Guhindura umubare w'agashimwe"
      19 -> "Change tip amount"
      20 -> "Change tip amount"
      21 -> "Modificați bacșișul"
      22 -> "Zmeniť sprepitné"
      23 -> "เปลี่ยนจำนวนเงินทิป"
      else -> "Change tip amount"
    }
  }

  override fun payWithApplePayText(): String {
    return when (localeIndex) {
      12 -> "Pay with \uf8ffPay"
      13 -> "使用 \uf8ffPay 支付"
      14 -> "Betal med \uf8ffPay"
      15 -> "Maksa maksutavalla \uf8ffPay"
      16 -> "Πληρωμή με \uf8ffPay"
      17 -> "Bayar dengan \uf8ffPay"
      18 -> "Ishyura ukoresheje \uf8ffPay"
      19 -> "Pay with \uf8ffPay"
      20 -> "Pay with \uf8ffPay"
      21 -> "Plătiți cu \uf8ffPay"
      22 -> "Zaplatiť cez \uf8ffPay"
      23 -> "ชำระด้วย \uf8ffPay"
      else -> "Pay with \uf8ffPay"
    }
  }

  /**
   * Several entries (12, 17, 19, 20, 22, `else`) return the same "Tip". Each is a separate branch,
   * so a change to one does not affect the others.
   */
  override fun tipLabel(): String {
    return when (localeIndex) {
      12 -> "Tip"
      13 -> "小费"
      14 -> "Drikkepenge"
      15 -> "Tippi"
      16 -> "Φιλοδώρημα"
      17 -> "Tip"
      18 -> "Agashimwe"
      19 -> "Tip"
      20 -> "Tip"
      21 -> "Bacșiș"
      22 -> "Tip"
      23 -> "ทิป"
      else -> "Tip"
    }
  }

  override fun dropOffAddressLabel(): String {
    return when (localeIndex) {
      12 -> "Set drop-off address"
      13 -> "设置下车地址"
      14 -> "Indstil afleveringsadresse"
      15 -> "Määritä palautusosoite"
      16 -> "Ορισμός διεύθυνσης παράδοσης"
      17 -> "Tetapkan alamat pengantaran"
      18 -> "Kugena aderesi y'aho usigara"
      19 -> "Set drop-off address"
      20 -> "Set drop-off address"
      21 -> "Setați adresa de sosire"
      22 -> "Nastaviť adresu výstupu"
      23 -> "ตั้งค่าที่อยู่ดรอปออฟ"
      else -> "Set drop-off address"
    }
  }

  override fun vehicleAndDriverLabel(): String {
    return when (localeIndex) {
      12 -> "Vehicle & driver"
      13 -> "车辆与司机"
      14 -> "Køretøj og chauffør"
      15 -> "Ajoneuvo & kuljettaja"
      16 -> "Οχημα & οδηγός"
      17 -> "Kendaraan & pengemudi"
      18 -> "Imodoka n'umushoferi"
      19 -> "Vehicle & driver"
      20 -> "Vehicle & driver"
      21 -> "Vehicul și șofer"
      22 -> "Vozidlo a vodič"
      23 -> "ยานพาหนะและคนขับ"
      else -> "Vehicle & driver"
    }
  }

  /**
   * Unlike most methods in this class, entries 19 and 20 here have their own text instead of the
   * English one.
   */
  override fun addCardLabel(): String {
    return when (localeIndex) {
      12 -> "ካርድ አክል"
      13 -> "添加卡"
      14 -> "Tilføj kort"
      15 -> "Lisää kortti"
      16 -> "Προσθήκη Κάρτας"
      17 -> "Tambah kartu"
      18 -> "Kongeraho ikarita"
      19 -> "Додади картичка"
      20 -> "افزودن کارت"
      21 -> "Adăugați card"
      22 -> "Pridať kartu"
      23 -> "เพิ่มบัตร"
      else -> "Thêm thẻ"
    }
  }

  override fun aboutWalletLabel(): String {
    return when (localeIndex) {
      12 -> "About wallet"
      13 -> "关于钱包"
      14 -> "Om tegnebog"
      15 -> "Tietoa lompakosta"
      16 -> "Σχετικά με το πορτοφόλι"
      17 -> "Tentang dompet"
      18 -> "Ibijyanye na konti y'ikofi"
      19 -> "About wallet"
      20 -> "About wallet"
      21 -> "Despre portofel"
      22 -> "Informácie o peňaženke"
      23 -> "เกี่ยวกับกระเป๋าสตางค์"
      else -> "About wallet"
    }
  }

  /**
   * For indices 19 and 20, and for the `else` branch, this returns English.
   */
  override fun priceChangedMessage(): String {
    return when (localeIndex) {
      12 -> "The price has changed"
      13 -> "价格已发生变化"
      14 -> "Prisen er ændret"
      15 -> "Hinta on muuttunut"
      16 -> "Η τιμή έχει αλλάξει"
      17 -> "Harga telah berubah"
      18 -> "Igiciro cyarahindutse"
      19 -> "The price has changed"
      20 -> "The price has changed"
      21 -> "Prețul s-a schimbat"
      22 -> "Cena sa zmenila"
      23 -> "ราคามีการเปลี่ยนแปลงแล้ว"
      else -> "The price has changed"
    }
  }

  /**
   * Each message is two lines joined by a literal "\n". The `+` concatenation keeps the source
   * readable without changing the result. Any view showing this text needs to allow more than one
   * line, or the second sentence may be cut off.
   */
  override fun promoExpiredMessage(): String {
    return when (localeIndex) {
      12 -> "ያስገቡት የፕሮሞሽን ኮድ ያለፈበት ወይንም የመጠቀሚያ ወሰን አልቋል\n" +
          "እባክዎ ሌላ ይሞክሩ"
      // The newline is inside the first string literal, so the second literal starts the new line
      // directly.
      13 -> "当前推荐码已过期或超过使用限制。\n" +
          "请尝试其他代码。"
      14 -> "Nuværende tilbudskode er udløbet eller har begrænset brug.\n" +
          "Prøv venligst en anden."
      15 -> "Nykyinen alennuskoodi on vanhentunut tai ylittänyt käyttörajan.\n" +
          "Yritä toista koodia."
      16 -> "Ο τρέχων κωδικός προσφοράς έχει λήξει ή υπερέβη το όριο χρήσης.\n" +
          "Παρακαλούμε δοκιμάστε έναν άλλο"
      17 -> "Kode promo ini sudah kedaluwarsa atau melebihi batas penggunaan.\n" +
          "Cobalah kode yang lain."
      18 -> "Kode ya poromosiyo iri gukoreshwa yarangije igihe cyangwa yarengeje umubare ntarengwa w'ikoreshwa.\n" +
          "Gerageza indi."
      19 -> "Current promo code has expired or exceeded usage limit.\n" +
          "Please try another one."
      20 -> "کد تبلیغ فعلی منقضی شده ویا بیش از حد استفاده شده\n" +
          "لطفاً کُد متفاوت را وارد کنید."
      21 -> "Codul promoțional curent a expirat sau a depășit limita de utilizare.\n" +
          "Vă rugăm să introduceți altul."
      22 -> "Platnosť aktuálneho promo kódu vypršala alebo alebo prekročila limit použitia.\n" +
          "Prosím, skúste iný kód."
      23 -> "รหัสโปรโมชั่นในปัจจุบันได้หมดอายุหรือใช้เกินที่กำหนดไปแล้ว\n" +
          "กรุณาลองอีกอัน"
      else -> "Mã số khuyến mại hiện tại đã hết hạn hoặc quá hạn sử dụng.\n" +
          "Vui lòng thử mã số khác."
    }
  }

  /**
   * The `else` branch returns Vietnamese text, as in inTripText.
   */
  override fun couponDiscountLabel(): String {
    return when (localeIndex) {
      12 -> "የኩፖን ቅናሽ"
      13 -> "优惠券"
      14 -> "Kuponrabat"
      15 -> "Alennuskuponki"
      16 -> "Εκπτωτικό κουπόνι"
      17 -> "Diskon kupon"
      18 -> "Agatike ko kugabanya igiciro"
      19 -> "Coupon discount"
      20 -> "نخفیف تخفیف"
      21 -> "Cupon de reducere"
      22 -> "Zľavový kupón"
      23 -> "คูปองส่วนลด"
      else -> "Phiếu giảm giá"
    }
  }

  /**
   * The body is empty, so every event passed here is ignored and nothing is returned or changed.
   */
  override fun onEvent(event: Event) {
  }

  /**
   * trackingLink is inserted verbatim at the end of every variant, with no escaping or check. An
   * empty link leaves each message ending in ": ". In every branch the link is the last thing in
   * the text, so any code that appends to the result follows the link directly.
   */
  override fun trackProgressMessage(trackingLink: String): String {
    return when (localeIndex) {
      12 -> "I'm on my way! Track my progress here: ${trackingLink}"
      13 -> "我正在路上！在这里跟踪我的进度：${trackingLink}"
      14 -> "Jeg er på vej! Følg min status her: ${trackingLink}"
      15 -> "Olen matkalla paikalle! Seuraa edistymistäni täällä: ${trackingLink}"
      16 -> "Έρχομαι! Μπορείτε να παρακολουθείτε την πρόοδό μου εδώ: ${trackingLink}"
      17 -> "Saya dalam perjalanan! Lacak kemajuan saya di sini: ${trackingLink}"
      18 -> "Ndi mu nzira! Kurikirana aho igikorwa kigeze hano: ${trackingLink}"
      19 -> "I'm on my way! Track my progress here: ${trackingLink}"
      20 -> "I'm on my way! Track my progress here: ${trackingLink}"
      21 -> "Sunt pe drum! Urmăriți progresul meu aici: ${trackingLink}"
      22 -> "Som na ceste! Tu sledujte môj postup: ${trackingLink}"
      23 -> "ฉันกำลังไป! ติดตามความคืบหน้าของฉันที่นี่: ${trackingLink}"
      else -> "I'm on my way! Track my progress here: ${trackingLink}"
    }
  }

  /**
   * As in the other label methods, entries 12, 19, 20 and `else` share the English text, and each
   * branch must be kept in step by hand.
   */
  override fun deleteOrderLabel(): String {
    return when (localeIndex) {
      12 -> "Delete order"
      13 -> "删除订单"
      14 -> "Slet bestilling"
      15 -> "Poista tilaus"
      16 -> "Διαγραφή παραγγελίας"
      17 -> "Hapus order"
      18 -> "Gusiba icyatumijwe"
      19 -> "Delete order"
      20 -> "Delete order"
      21 -> "Ștergeți comanda"
      22 -> "Zmazať objednávku"
      23 -> "ลบงาน"
      else -> "Delete order"
    }
  }
}
