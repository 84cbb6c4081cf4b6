package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A game tile on the packs screen, clicked: picks the game's packs into the selection, or drops them again. */
public final class PackClickAction implements Function0 {
    public final boolean noneMatched;
    public final GameEntry game;
    public final AppViewModel viewModel;
    public final MutableValue selection;

    public PackClickAction(boolean noneMatched, GameEntry game, AppViewModel viewModel, MutableValue selection) {
        this.noneMatched = noneMatched;
        this.game = game;
        this.viewModel = viewModel;
        this.selection = selection;
    }

    @Override
    public Object invoke() {
        viewModel.togglePacks(game, selection);
        return Unit.INSTANCE;
    }
}
