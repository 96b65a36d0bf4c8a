/*
 * A function with two modes, picked by mode. Mode 0 turns a MeterFare into a list: each of its
 * items is mapped by a MappingFunction bound to that fare and this price, the results are filtered
 * and the list is finished. Any other mode copies a FareSource's id and name into a new FareDto.
 */
package app.booking.pricing;

import app.tilecache.MappingFunction;

import collecting.ListFinisher;

import dto.FareDto;
import dto.FareSource;

import fares.FareMapper;

import java.util.stream.Collectors;
import java.util.stream.Stream;

import java.util.List;
import java.util.function.Function;

import domain.MeterFare;
import domain.Payable;

import predicates.ItemPredicate;

public final class ItemMapper implements Function {

  // 0 maps the items of a meter fare, any other value builds a fare DTO.
  public final int mode;
  public final Payable price;

  public ItemMapper(Payable price, int mode) {
    this.mode = mode;
    this.price = price;
  }

  @Override
  public Object apply(Object input) {
    switch (mode) {
      case 0: {
        // In mode 0 the input must be a MeterFare, or the cast throws ClassCastException.
        MeterFare meterFare = (MeterFare) input;
        List items1 = meterFare.items;
        // A null items list gives an empty stream, so the fare yields an empty list instead of
        // failing.
        return (List) (items1 == null ? Stream.empty() : items1.stream())
          .map(new MappingFunction(2, meterFare, price))
          .filter(new ItemPredicate(14))
          .collect(Collectors.collectingAndThen(Collectors.toList(), new ListFinisher(8)));
      }
      default: {
        FareSource source = (FareSource) input;
        FareDto dto = new FareDto();
        dto.id = source.id;
        dto.name = source.name;
        // The currency comes from this mapper's price, not from the source, so every DTO one
        // mapper builds gets the same currency code.
        dto.currencyCode = FareMapper.mapCurrency(price.currency);
        return dto;
      }
    }
  }
}
