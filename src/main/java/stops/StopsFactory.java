package stops;

import app.adapter.StopItemMapper;
import app.screen.BaseScreenModel;
import app.util.FeedGroup;

import com.lanviren.taxi.passenger.R;

import common.Pair;

import section.ItemPosition;
import sections.SectionIndex;

import java.util.function.Function;

/**
 * The stops screen's view lookups and list-event mappers, chosen by kind: 8 to 12 find the exit
 * button, the add-stop row, the done button, the list of stops and the empty label in the host;
 * 13 turns an edited row into the stop it shows, 14 a deleted row's position into the stop's
 * index, and 15 a move into the group of its from and to indexes.
 */
public final class StopsFactory implements Function {
    public final int kind;

    public StopsFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        switch (kind) {
            case 8:
                return BaseScreenModel.findView(obj, R.id.btnStopsExit);
            case 9:
                return BaseScreenModel.findView(obj, R.id.llAddStop);
            case 10:
                return BaseScreenModel.findView(obj, R.id.btnStopsDone);
            case 11:
                return BaseScreenModel.findView(obj, R.id.rvStops);
            case 12:
                return BaseScreenModel.findView(obj, R.id.tvStopsEmpty);
            case 13:
                return ((StopItemMapper.Item) obj).stop;
            case 14:
                return index((ItemPosition) obj);
            case 15: {
                Pair move = (Pair) obj;
                return new FeedGroup(index((ItemPosition) move.first), index((ItemPosition) move.second));
            }
            default:
                throw new IllegalStateException("StopsFactory kind " + kind);
        }
    }

    private static SectionIndex index(ItemPosition row) {
        return new SectionIndex(row.section, row.position);
    }
}
