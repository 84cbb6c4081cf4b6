/*
 * Draws one of four Jetpack Compose tile bodies (a game picker, a live status scaffold, TV
 * placement settings, or text size and color settings), picked by the kind value that each
 * constructor fixes. All four constructors fill the same five Object fields, but each gives them
 * different types and roles, and invoke casts them back to what its branch expects. Each branch
 * first checks whether it may skip. If not, it opens layout nodes, creating them when the composer
 * is inserting and reusing them otherwise. It then writes measure policy, composition locals, key
 * hash and modifier into each node, emits children, and closes the node with endGroup(true). Click
 * and change callbacks are cached in the composer's remembered slots and rebuilt only when one of
 * their inputs changes or the slot still holds the empty marker.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.format.DateUtils;

import androidx.compose.foundation.layout.FillElement;

import com.targamgi.app.R;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.collections.ArraysKt;

/**
 * Composable content for several settings and status tiles; {@code kind} selects which one is drawn.
 */
public final class TileRenderer implements Function3 {
    // 0: game picker, 1: live status scaffold, 2: TV placement settings, 3: text size and color settings
    public final int kind;
    /**
     * The five Object fields are shared slots whose types depend on kind, so a value must be read
     * with the cast its branch uses. For example, context holds an Android Context for kinds 0 and
     * 2, a Function1 for kind 1 and a MutableValue for kind 3. Passing a mismatched type through a
     * constructor fails only later, with a ClassCastException inside invoke.
     */
    public final Object state;
    public final Object settings;
    public final Object detailState;
    public final Object listState;
    public final Object context;

    /**
     * Builds a kind 2 tile. state holds the image anchor, detailState the fixed height percentage
     * and listState the display mode. context is only used to build the callback that runs when
     * the height slider finishes.
     */
    public TileRenderer(SettingsStore settings, Context context, MutableValue state, MutableValue detailState, MutableValue listState) {
        this.kind = 2;
        this.settings = settings;
        this.context = context;
        this.state = state;
        this.detailState = detailState;
        this.listState = listState;
    }

    /**
     * Builds a kind 3 tile. state holds the text size percentage, detailState the preview backdrop
     * opacity percentage and listState the text color. The slot named context here holds a
     * MutableValue, which is handed to the stack-previous section rather than used as an Android
     * context.
     */
    public TileRenderer(SettingsStore settings, MutableValue state, MutableValue detailState, MutableValue listState, MutableValue context) {
        this.kind = 3;
        this.settings = settings;
        this.state = state;
        this.detailState = detailState;
        this.listState = listState;
        this.context = context;
    }

    /**
     * Builds a kind 1 tile from a LiveStatus snapshot. settings is the demo banner callback,
     * detailState is passed to ArLayer, listState supplies the current time through nowMillis, and
     * context is the callback used by the TV action card.
     */
    public TileRenderer(LiveStatus state, Clock settings, Clock detailState, Duration listState, Function1 context) {
        this.kind = 1;
        this.state = state;
        this.settings = settings;
        this.detailState = detailState;
        this.listState = listState;
        this.context = context;
    }

    /**
     * Builds a kind 0 tile. state holds the search query being edited and settings is the typed
     * game name checked against the list. listState is the list of game ids, context resolves
     * titles, and detailState is the id of the game marked as last played.
     */
    public TileRenderer(MutableValue state, String settings, List listState, Context context, String detailState) {
        this.kind = 0;
        this.state = state;
        this.settings = settings;
        this.listState = listState;
        this.context = context;
        this.detailState = detailState;
    }

    /**
     * Runs each time the tile content is composed, with the tile scope, the composer and the
     * changed-flags integer. It always returns Unit, and the drawing itself happens as side
     * effects on the composer.
     */
    @Override
    public final Object invoke(Object scope, Object composer, Object changedFlags) {
        // Constructors only ever set kind to 0 to 3, and the default arm handles kind 3.
        switch (this.kind) {
            case 0: {
                WeightModifiers tileScope = (WeightModifiers) scope;
                UiComposer comp = (UiComposer) composer;
                int changed = ((Number) changedFlags).intValue();
                Intrinsics.checkNotNullParameter(tileScope, "$this$Tile");
                // Masking with 17 keeps bits 1 and 16. The body is skipped only when bit 16 is
                // set, bit 1 is clear and the composer also reports it may skip. Any other flag
                // combination recomposes the whole branch.
                if ((changed & 17) == 16 && comp.isSkipping()) {
                    comp.skipToGroupEnd();
                } else {
                    VerticalAlignment middle = TextLayoutTranslator.MIDDLE;
                    ModifierCompanion modifier = ModifierCompanion.instance;
                    // Measure policy for the header row, which uses start arrangement with
                    // vertical centering. The title and the don't-ask link are laid out in this
                    // row.
                    Layout2 rowPolicy = ComposeStateUtils.remember(Arrangement2.Start, middle, comp, 48);
                    int keyHash = comp.compoundKeyHash;
                    KeyedMap locals = comp.compositionContext();
                    Modifier rowModifier = ModifierMaterializer.materialize(comp, modifier);
                    Function0 nodeFactory = ComposeUpdaters.nodeFactory;
                    // A reusable node is opened here and must be closed by the matching
                    // endGroup(true) after its children. Otherwise the composer's group structure
                    // falls out of balance.
                    comp.startReusableNode();
                    // A new node is created only while the composer is inserting new content; on
                    // recomposition the existing node is reused.
                    if (comp.inserting) {
                        comp.createNode(nodeFactory);
                    } else {
                        comp.useNode();
                    }
                    NodeUpdater setMeasurePolicy = ComposeUpdaters.setMeasurePolicy;
                    // rememberValue applies the value through the given updater. The same three
                    // updaters then set composition locals and the modifier below.
                    LoginUtils.rememberValue(rowPolicy, comp, setMeasurePolicy);
                    NodeUpdater setLocals = ComposeUpdaters.setCompositionLocals;
                    LoginUtils.rememberValue(locals, comp, setLocals);
                    NodeUpdater setKeyHash = ComposeUpdaters.setCompositeKeyHash;
                    // The key hash is written when inserting, or when the remembered value differs
                    // from the current hash. An unchanged node therefore skips the update.
                    if (comp.inserting || !Intrinsics.areEqual(comp.rememberedValue(), Integer.valueOf(keyHash))) {
                        ComposeRestart.updateHash(keyHash, comp, keyHash, setKeyHash);
                    }
                    NodeUpdater setModifier = ComposeUpdaters.setModifier;
                    LoginUtils.rememberValue(rowModifier, comp, setModifier);
                    String title = UiUtilsKt.stringResource(R.string.game_ask_title, comp);
                    Density2 labelStyle = TextStyles.labelStyle;
                    long primaryText = TypographyTokens.textPrimary;
                    TextComposable.text(title, TopBarScope.defaultModifier(), primaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, comp,
                            384, 1572864, 65528);
                    String dontAsk = UiUtilsKt.stringResource(R.string.game_ask_dont_ask, comp);
                    long secondaryText = TypographyTokens.textSecondary;
                    // The don't-ask action takes no inputs, so it is built once, when the slot
                    // holds the empty marker, and the same instance is reused on every later pass.
                    comp.startGroup(-1100904827);
                    Object dontAskAction = comp.rememberedValue();
                    EmptyMarker4 empty = DispatcherHolder.pool;
                    if (dontAskAction == empty) {
                        dontAskAction = new ActionTask(19);
                        comp.updateRememberedValue(dontAskAction);
                    }
                    Clock onDontAsk = (Clock) dontAskAction;
                    comp.endGroup(false);
                    ThemeComponentsKt.textLink(dontAsk, null, secondaryText, onDontAsk, comp, 3456, 2);
                    // Closes the header row node opened above, so the body text and search field
                    // that follow sit outside the row.
                    comp.endGroup(true);
                    TextComposable.text(UiUtilsKt.stringResource(R.string.game_ask_body, comp), null, secondaryText, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, TextStyles.buttonStyle, comp, 384, 1572864, 65530);
                    MutableValue query = (MutableValue) this.state;
                    String searchQuery = (String) query.getValue();
                    comp.startGroup(5353148);
                    // The query setter is rebuilt whenever the composer reports the query state
                    // object as changed, so the callback always writes to the current holder.
                    boolean queryChanged = comp.changed(query);
                    Object queryAction = comp.rememberedValue();
                    if (queryChanged || queryAction == empty) {
                        queryAction = new PrefsValueSetter(query, 4);
                        comp.updateRememberedValue(queryAction);
                    }
                    Function1 onQueryChange = (Function1) queryAction;
                    comp.endGroup(false);
                    ThemeComponentsKt.labeledTextField(searchQuery, onQueryChange, UiUtilsKt.stringResource(R.string.game_ask_search, comp), null, false, new KeyboardConfig(2, 0, 7, 118), 0,
                            null, comp, 196608, 216);
                    // A second node, a column with centered arrangement and top alignment, holds
                    // the list of game rows. It reuses the node factory and updaters fetched for
                    // the header row.
                    Layout2 columnPolicy = ButtonLayoutFactory.create(Arrangement2.Center, TextLayoutTranslator.TOP_EDGE, comp, 0);
                    int columnKeyHash = comp.compoundKeyHash;
                    KeyedMap columnLocals = comp.compositionContext();
                    Modifier columnModifier = ModifierMaterializer.materialize(comp, modifier);
                    comp.startReusableNode();
                    if (comp.inserting) {
                        comp.createNode(nodeFactory);
                    } else {
                        comp.useNode();
                    }
                    LoginUtils.rememberValue(columnPolicy, comp, setMeasurePolicy);
                    LoginUtils.rememberValue(columnLocals, comp, setLocals);
                    if (comp.inserting || !Intrinsics.areEqual(comp.rememberedValue(), Integer.valueOf(columnKeyHash))) {
                        ComposeRestart.updateHash(columnKeyHash, comp, columnKeyHash, setKeyHash);
                    }
                    LoginUtils.rememberValue(columnModifier, comp, setModifier);
                    comp.startGroup(-1100891885);
                    // The game list comes from listState and is iterated once for the rows. It is
                    // iterated again afterwards to decide on the not-listed button.
                    Iterable games = (Iterable) (List) this.listState;
                    Iterator iterator = games.iterator();
                    int index = 0;
                    Context context;
                    while (true) {
                        boolean hasNext = iterator.hasNext();
                        // context is assigned on every pass, including the final one where hasNext
                        // is false. That leaves it set after the loop, where the not-listed check
                        // needs it to resolve titles.
                        context = (Context) this.context;
                        if (!hasNext) {
                            break;
                        }
                        Object next = iterator.next();
                        int nextIndex = index + 1;
                        // index can only go negative if the int counter overflows.
                        // throwIndexOverflow then throws, so the following throw null is never
                        // reached.
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        String game = (String) next;
                        comp.startGroup(-1100890966);
                        // A divider is drawn before every game except the first, so three games
                        // give two dividers. The surrounding group is opened and closed for each
                        // game either way.
                        if (index > 0) {
                            AppHelpers.PaddedBox(null, 0.0F, TypographyTokens.divider, comp, 384);
                        }
                        comp.endGroup(false);
                        FillElement fillWidth = androidx.compose.foundation.layout.c.a;
                        comp.startGroup(1014182279);
                        // Each game's click action is keyed on its id string. A row whose id
                        // changes gets a fresh TextTask, and unchanged rows keep their cached one.
                        boolean gameChanged = comp.changed(game);
                        Object gameAction = comp.rememberedValue();
                        if (gameChanged || gameAction == empty) {
                            gameAction = new TextTask(game, 0);
                            comp.updateRememberedValue(gameAction);
                        }
                        Clock onGameClick = (Clock) gameAction;
                        comp.endGroup(false);
                        // The whole full-width row is clickable and runs the cached game action.
                        // The row is then padded by the theme spacing.
                        Modifier clickable = androidx.compose.foundation.a.d(fillWidth, false, null, null, onGameClick, 7);
                        float spacing = ThemeTokens.spacing;
                        Modifier padded = androidx.compose.foundation.layout.a.k(clickable, 0.0F, spacing, 1);
                        // Game rows space their children by the theme spacing and center them
                        // vertically. Each game gets its own node, opened here and closed after
                        // its texts.
                        Layout2 gameRowPolicy = ComposeStateUtils.remember(Arrangement2.spacedBy(spacing), middle, comp, 54);
                        int gameKeyHash = comp.compoundKeyHash;
                        KeyedMap gameLocals = comp.compositionContext();
                        Modifier gameModifier = ModifierMaterializer.materialize(comp, padded);
                        Function0 gameFactory = ComposeUpdaters.nodeFactory;
                        comp.startReusableNode();
                        if (comp.inserting) {
                            comp.createNode(gameFactory);
                        } else {
                            comp.useNode();
                        }
                        LoginUtils.rememberValue(gameRowPolicy, comp, ComposeUpdaters.setMeasurePolicy);
                        LoginUtils.rememberValue(gameLocals, comp, ComposeUpdaters.setCompositionLocals);
                        NodeUpdater gameSetKeyHash = ComposeUpdaters.setCompositeKeyHash;
                        if (comp.inserting || !Intrinsics.areEqual(comp.rememberedValue(), Integer.valueOf(gameKeyHash))) {
                            ComposeRestart.updateHash(gameKeyHash, comp, gameKeyHash, gameSetKeyHash);
                        }
                        LoginUtils.rememberValue(gameModifier, comp, ComposeUpdaters.setModifier);
                        // The displayed name is resolved from the id through the context, not
                        // taken from the raw id string.
                        String gameTitle = AppUtils3.resolveGameTitle(context, game);
                        Density2 captionStyle = TextStyles.captionStyle;
                        long baseText = TypographyTokens.textPrimary;
                        TextComposable.text(gameTitle, TopBarScope.defaultModifier(), baseText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle,
                                comp, 384, 1572864, 65528);
                        comp.startGroup(-1331954071);
                        // The last-played note appears only on the row whose id equals
                        // detailState. If no id matches, no row shows the note.
                        if (game.equals((String) this.detailState)) {
                            String lastPlayed = UiUtilsKt.stringResource(R.string.game_last_played, comp);
                            Density2 noteStyle = TextStyles.buttonStyle;
                            TextComposable.text(lastPlayed, null, TypographyTokens.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                    noteStyle, comp, 384, 1572864, 65530);
                        }
                        comp.endGroup(false);
                        // Closes this game's row node, which keeps the open and close calls paired
                        // on every iteration.
                        comp.endGroup(true);
                        index = nextIndex;
                    }
                    // The first call closes the loop group and the second closes the column node,
                    // in reverse order of opening.
                    comp.endGroup(false);
                    comp.endGroup(true);
                    String typedName = (String) this.settings;
                    // The "not listed" button only shows when the typed name matches no game id or title.
                    search: {
                        // An empty typed name shows no button. Otherwise the button shows unless
                        // some game matches, either by its id or by its resolved title, compared
                        // after both sides pass through normalize2. For example, with games a and
                        // b where the title of b normalizes the same as the typed name, the loop
                        // breaks out and no button is drawn. With an empty list the loop is
                        // skipped and the button is shown.
                        if (typedName.length() > 0) {
                            if (!(games instanceof Collection) || !((Collection) games).isEmpty()) {
                                for (String known : (Iterable<String>) games) {
                                    if (!Intrinsics.areEqual(TitleNormalizer.normalize2(known), TitleNormalizer.normalize2(typedName))
                                            && !Intrinsics.areEqual(TitleNormalizer.normalize2(AppUtils3.resolveGameTitle(context, known)), TitleNormalizer.normalize2(typedName))) {
                                        continue;
                                    }
                                    break search;
                                }
                            }
                            // The button label is formatted with the typed name as its single
                            // argument.
                            String notListed = UiUtilsKt.stringResourceWithArgs(R.string.game_ask_not_listed, new Object[]{typedName}, comp);
                            comp.startGroup(5389802);
                            boolean nameChanged = comp.changed(typedName);
                            Object notListedAction = comp.rememberedValue();
                            if (nameChanged || notListedAction == empty) {
                                // Uses the same task type as the game rows, but holds the typed
                                // name and passes 1 instead of 0 as the second argument. The
                                // cached action is replaced whenever the typed name changes.
                                notListedAction = new TextTask(typedName, 1);
                                comp.updateRememberedValue(notListedAction);
                            }
                            Clock onNotListed = (Clock) notListedAction;
                            comp.endGroup(false);
                            ThemeComponentsKt.outlinedActionButton(notListed, null, false, onNotListed, comp, 0, 6);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                WeightModifiers scaffoldScope = (WeightModifiers) scope;
                UiComposer comp = (UiComposer) composer;
                int changed = ((Number) changedFlags).intValue();
                Intrinsics.checkNotNullParameter(scaffoldScope, "$this$ScreenScaffold");
                // Uses the same skip rule as the other tiles: bit 16 set, bit 1 clear and a
                // composer that can skip.
                if ((changed & 17) == 16 && comp.isSkipping()) {
                    comp.skipToGroupEnd();
                } else {
                    comp.startGroup(-1065747163);
                    // The demo banner only appears for demo sessions and receives the settings
                    // slot as its callback.
                    if (((LiveStatus) this.state).demo) {
                        AppHelpers.DemoModeBanner((Clock) this.settings, comp, 0);
                    }
                    comp.endGroup(false);
                    TextLayoutTranslator start = Arrangement2.Start;
                    Arrangement2 spaced = Arrangement2.spacedBy(ThemeTokens.spacing);
                    VerticalAlignment middle = TextLayoutTranslator.MIDDLE;
                    LiveStatus status = (LiveStatus) this.state;
                    Duration clock = (Duration) this.listState;
                    ModifierCompanion modifier = ModifierCompanion.instance;
                    // The status row spaces its children by the theme spacing and centers them
                    // vertically; it holds only the running pill.
                    Layout2 rowPolicy = ComposeStateUtils.remember(spaced, middle, comp, 48);
                    int keyHash = comp.compoundKeyHash;
                    KeyedMap locals = comp.compositionContext();
                    Modifier rowModifier = ModifierMaterializer.materialize(comp, modifier);
                    Function0 nodeFactory = ComposeUpdaters.nodeFactory;
                    comp.startReusableNode();
                    if (comp.inserting) {
                        comp.createNode(nodeFactory);
                    } else {
                        comp.useNode();
                    }
                    LoginUtils.rememberValue(rowPolicy, comp, ComposeUpdaters.setMeasurePolicy);
                    LoginUtils.rememberValue(locals, comp, ComposeUpdaters.setCompositionLocals);
                    NodeUpdater setKeyHash = ComposeUpdaters.setCompositeKeyHash;
                    if (comp.inserting || !Intrinsics.areEqual(comp.rememberedValue(), Integer.valueOf(keyHash))) {
                        ComposeRestart.updateHash(keyHash, comp, keyHash, setKeyHash);
                    }
                    LoginUtils.rememberValue(rowModifier, comp, ComposeUpdaters.setModifier);
                    // Elapsed time is the current clock minus startedAt, passed through
                    // clampNonNegative, then divided by 1000 as a long so partial seconds are
                    // dropped. For example, startedAt 1,000,000 with now 1,125,999 gives 125,999
                    // ms, which becomes 125 s, and formatElapsedTime shows that as 02:05.
                    ThemeComponentsKt.toggleRow(UiUtilsKt.stringResourceWithArgs(R.string.running_pill,
                            new Object[]{DateUtils.formatElapsedTime(ExceptionsKt.clampNonNegative(clock.nowMillis() - status.startedAt) / 1000)}, comp), false, true,
                            TextStyles.tabularButtonStyle, comp, 384, 2);
                    comp.endGroup(true);
                    // ArLayer receives the detailState callback and is drawn on every pass,
                    // outside any condition.
                    AppHelpers.ArLayer((Clock) this.detailState, null, comp, 0, 2);
                    comp.startGroup(-1065728148);
                    LiveStatus askingStatus = (LiveStatus) this.state;
                    // The asking-game banner is drawn only while the status says a game is being
                    // asked for.
                    if (askingStatus.askingGame) {
                        ColorConverter.askingGameBanner(askingStatus, comp, 8);
                    }
                    comp.endGroup(false);
                    comp.startGroup(-1065720795);
                    LiveStatus phaseStatus = (LiveStatus) this.state;
                    // The phase text shows only when not streaming and the phase string is
                    // non-empty. An empty phase string hides it even when not streaming.
                    if (!phaseStatus.streaming && phaseStatus.phase.length() > 0) {
                        String phase = ((LiveStatus) this.state).phase;
                        Density2 phaseStyle = TextStyles.buttonStyle;
                        TextComposable.text(phase, null, TypographyTokens.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, phaseStyle,
                                comp, 0, 0, 65530);
                    }
                    comp.endGroup(false);
                    comp.startGroup(-1065710233);
                    LiveStatus reconnectStatus = (LiveStatus) this.state;
                    boolean running = reconnectStatus.running;
                    EmptyMarker4 empty = DispatcherHolder.pool;
                    // The reconnect button needs a running session that is neither demo nor
                    // streaming. Within that, it shows when the session has given up, or when it
                    // has not been live for at least 45,000 ms. For example, with notLiveSince at
                    // 10,000, a clock of 54,999 shows nothing and 55,000 shows the button. A null
                    // notLiveSince without gaveUp never shows it, and the null check comes before
                    // the subtraction that unboxes it.
                    if (running && !reconnectStatus.demo && !reconnectStatus.streaming) {
                        Long notLiveSince = reconnectStatus.notLiveSince;
                        boolean gaveUp = reconnectStatus.gaveUp;
                        long now = ((Duration) this.listState).nowMillis();
                        if (gaveUp || notLiveSince != null && now - notLiveSince >= 45000L) {
                            String reconnect = UiUtilsKt.stringResource(R.string.reconnect, comp);
                            comp.startGroup(-1065703103);
                            Object reconnectAction = comp.rememberedValue();
                            if (reconnectAction == empty) {
                                // The reconnect action has no inputs, so it is created once and
                                // reused.
                                reconnectAction = new ActionTask(23);
                                comp.updateRememberedValue(reconnectAction);
                            }
                            Clock onReconnect = (Clock) reconnectAction;
                            comp.endGroup(false);
                            ThemeComponentsKt.outlinedActionButton(reconnect, null, false, onReconnect, comp, 3072, 6);
                        }
                    }
                    comp.endGroup(false);
                    // The error label and the announcement banner are drawn on every pass, leaving
                    // it to those helpers to decide what, if anything, appears.
                    ComposeHelpers.ModelLabel(((LiveStatus) this.state).error, 0L, comp, 0, 2);
                    AppUiHelpers.showAnnouncementBanner(0, comp);
                    comp.startGroup(-1065695377);
                    // This content appears only outside demo sessions, and only when the settings
                    // target reports it is enabled.
                    if (!((LiveStatus) this.state).demo) {
                        AppState appState = AppState.instance;
                        if (AppState.getSettings().getTarget().isEnabled()) {
                            AppHelpers.ShowWhenEnabled(0, comp);
                        }
                    }
                    comp.endGroup(false);
                    comp.startGroup(-1065686611);
                    if (!((LiveStatus) this.state).demo) {
                        AppState appState = AppState.instance;
                        // The TV action card appears only outside demo sessions, with the target
                        // enabled, zero connected TVs and a configured TV app. If any of these
                        // fails, nothing is drawn in this group.
                        if (AppState.getSettings().getTarget().isEnabled() && ((LiveStatus) this.state).connectedTvs == 0) {
                            LanguageInfo tvApp = AppState.getSettings().getTvApp();
                            if (tvApp != null) {
                                LiveStatus tvStatus = (LiveStatus) this.state;
                                Function1 onOpen = (Function1) this.context;
                                DeviceType deviceKind = tvApp.kind;
                                TvOpenProblem openProblem = tvStatus.tvOpenProblem;
                                comp.startGroup(1517469364);
                                // Both inputs are checked with a non-short-circuit or, so the
                                // composer records the change state of each. The card action is
                                // rebuilt if either the open callback or the TV app changes.
                                boolean inputsChanged = comp.changed(onOpen) | comp.changed(tvApp);
                                Object cardAction = comp.rememberedValue();
                                if (inputsChanged || cardAction == empty) {
                                    cardAction = new ServerTask(4, onOpen, tvApp);
                                    comp.updateRememberedValue(cardAction);
                                }
                                Clock onCardAction = (Clock) cardAction;
                                comp.endGroup(false);
                                AppHelpers.ActionCard(deviceKind, openProblem, onCardAction, comp, 0);
                            }
                        }
                    }
                    comp.endGroup(false);
                    // latest is the first entry of the recent list, or null when the list is
                    // empty. It decides the account-steps caption and is handed to the card
                    // content at the end.
                    ShownPair latest = (ShownPair) CollectionsKt.firstOrNull(((LiveStatus) this.state).recent);
                    comp.startGroup(-1065673989);
                    AppState appState = AppState.instance;
                    boolean xbox = AppState.getSettings().isXboxPlatform();
                    LiveStatus accountStatus = (LiveStatus) this.state;
                    boolean demo = accountStatus.demo;
                    boolean hasLatest = latest != null;
                    boolean streaming = accountStatus.streaming;
                    // The account steps show only on a non-Xbox platform outside demo, and only
                    // when there is no latest entry or the session is not streaming. So a
                    // streaming session with a latest entry hides them, while a streaming session
                    // with an empty recent list still shows them.
                    if (!xbox && !demo && (!hasLatest || !streaming)) {
                        ComposeHelpers.CaptionText(UiUtilsKt.stringResource(R.string.psn_main_account_steps, comp), TypographyTokens.textSecondary, comp, 0, 0);
                    }
                    comp.endGroup(false);
                    comp.startGroup(-1065661596);
                    // This notice reads a static flag on SettingsStore rather than the status
                    // object, so it follows that global value.
                    if (SettingsStore.autoScreenTextOn) {
                        ComposeHelpers.CaptionText(UiUtilsKt.stringResource(R.string.auto_screen_text_notice, comp), TypographyTokens.textSecondary, comp, 0, 0);
                    }
                    comp.endGroup(false);
                    comp.startGroup(-1065652306);
                    if (((LiveStatus) this.state).subtitleOffTip) {
                        String subtitleOffTip = UiUtilsKt.stringResource(R.string.subtitle_off_tip, comp);
                        long tipColor = TypographyTokens.textSecondary;
                        ComposeHelpers.CaptionText(subtitleOffTip, tipColor, comp, 0, 0);
                        // The background tip requires the subtitle-off tip to be active and the
                        // stored preference watchSubtitleBackground to be true; a missing
                        // preference counts as false.
                        if (((SharedPreferences) AppState.getSettings().prefs).getBoolean("watchSubtitleBackground", false)) {
                            ComposeHelpers.CaptionText(UiUtilsKt.stringResource(R.string.subtitle_background_tip, comp), tipColor, comp, 0, 0);
                        }
                    }
                    comp.endGroup(false);
                    // The closing full-width card draws its content from the latest entry, which
                    // is null when nothing is recent. The lambda is remembered under a fixed key.
                    ThemeComponentsKt.tileCard(androidx.compose.foundation.layout.c.a, null, null, null,
                            AppHelpers.rememberValue(-1368962810, new ShownPairContent(latest, 1), comp), comp, 24582, 14);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                WeightModifiers tileScope = (WeightModifiers) scope;
                UiComposer comp = (UiComposer) composer;
                int changed = ((Number) changedFlags).intValue();
                Intrinsics.checkNotNullParameter(tileScope, "$this$Tile");
                // Uses the same skip rule as the other tiles before drawing the TV settings.
                if ((changed & 17) == 16 && comp.isSkipping()) {
                    comp.skipToGroupEnd();
                } else {
                    ThemeComponentsKt.caption(UiUtilsKt.stringResource(R.string.settings_section_tv, comp), comp, 0);
                    // The anchor order here must match the label order below, because an index
                    // from one list is used to address the other. Index 3 is FIXED in both.
                    List placements = ArraysKt.asList(new ImageAnchor[]{ImageAnchor.COVER, ImageAnchor.ABOVE, ImageAnchor.BELOW, ImageAnchor.FIXED});
                    ThemeComponentsKt.hintText(UiUtilsKt.stringResource(R.string.settings_placement, comp), 0L, comp, 0);
                    List placementOptions = ArraysKt.asList(new String[]{UiUtilsKt.stringResource(R.string.settings_placement_cover, comp),
                            UiUtilsKt.stringResource(R.string.settings_placement_above, comp),
                            UiUtilsKt.stringResource(R.string.settings_placement_below, comp),
                            UiUtilsKt.stringResource(R.string.settings_placement_fixed, comp)});
                    MutableValue anchor = (MutableValue) this.state;
                    // indexOf returns -1 for a value not in the four anchors, and that is reset to
                    // 0. For example, an unknown anchor highlights the first option, COVER,
                    // without changing the stored value.
                    int placementIndex = placements.indexOf((ImageAnchor) anchor.getValue());
                    if (placementIndex < 0) {
                        placementIndex = 0;
                    }
                    comp.startGroup(-845450025);
                    SettingsStore settings = (SettingsStore) this.settings;
                    boolean settingsChanged = comp.changedInstance(settings);
                    Object placementAction = comp.rememberedValue();
                    EmptyMarker4 empty = DispatcherHolder.pool;
                    // The placement writer captures the anchor list, the settings store and the
                    // anchor state. It is rebuilt only when the settings instance changes, so the
                    // same anchor list stays captured.
                    if (settingsChanged || placementAction == empty) {
                        placementAction = new PreferenceWriter2(placements, settings, anchor, 0);
                        comp.updateRememberedValue(placementAction);
                    }
                    Function1 onPlacementChange = (Function1) placementAction;
                    comp.endGroup(false);
                    ComposeHelpers.SelectableList(placementOptions, placementIndex, onPlacementChange, comp, 0);
                    // Only the FIXED anchor shows the height label, slider and fixed note; every
                    // other anchor shows the general placement note. The branches use different
                    // group keys so the composer can tell them apart.
                    if ((ImageAnchor) anchor.getValue() == ImageAnchor.FIXED) {
                        comp.startGroup(-438939359);
                        String heightLabel = UiUtilsKt.stringResource(R.string.settings_position_height, comp);
                        MutableValue height = (MutableValue) this.detailState;
                        // The height is shown as a percent sign followed by the value truncated by
                        // the int cast, so 42.9 reads as %42.
                        ComposeHelpers.LabeledValue(heightLabel, "%" + (int) ((Number) height.getValue()).floatValue(), comp, 0);
                        float selected = ((Number) height.getValue()).floatValue();
                        comp.startGroup(-845438607);
                        boolean heightSettingsChanged = comp.changedInstance(settings);
                        Object heightAction = comp.rememberedValue();
                        if (heightSettingsChanged || heightAction == empty) {
                            heightAction = new PreferenceWriter3(settings, height, 22);
                            comp.updateRememberedValue(heightAction);
                        }
                        Function1 onHeightChange = (Function1) heightAction;
                        comp.endGroup(false);
                        // The height slider runs from 0 to 85. Its change writer is keyed on the
                        // settings instance, and its finished callback is keyed on the context.
                        FloatRange floatRange = new FloatRange(0.0F, 85.0F);
                        comp.startGroup(-845434192);
                        Context context = (Context) this.context;
                        boolean contextChanged = comp.changedInstance(context);
                        Object finishedAction = comp.rememberedValue();
                        if (contextChanged || finishedAction == empty) {
                            finishedAction = new ActionTask3(context, 8);
                            comp.updateRememberedValue(finishedAction);
                        }
                        Clock onHeightFinished = (Clock) finishedAction;
                        comp.endGroup(false);
                        SliderComposables.slider(selected, onHeightChange, null, false, floatRange, 0, onHeightFinished, ThemeComponentsKt.resolveTextColors(comp), null, comp, 0, 300);
                        String fixedNote = UiUtilsKt.stringResource(R.string.settings_placement_fixed_note, comp);
                        Density2 noteStyle = TextStyles.buttonStyle;
                        TextComposable.text(fixedNote, null, TypographyTokens.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, noteStyle,
                                comp, 0, 0, 65530);
                        comp.endGroup(false);
                    } else {
                        comp.startGroup(-438331573);
                        String placementNote = UiUtilsKt.stringResource(R.string.settings_placement_note, comp);
                        Density2 noteStyle = TextStyles.buttonStyle;
                        TextComposable.text(placementNote, null, TypographyTokens.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, noteStyle,
                                comp, 0, 0, 65530);
                        comp.endGroup(false);
                    }
                    // The display mode choice is offered only when the settings target reports it
                    // is enabled, and otherwise the section is omitted.
                    if (settings.getTarget().isEnabled()) {
                        ThemeComponentsKt.hintText(UiUtilsKt.stringResource(R.string.settings_display_mode, comp), 0L, comp, 0);
                        List modes = ArraysKt.asList(new String[]{UiUtilsKt.stringResource(R.string.settings_display_mode_in_app, comp),
                                UiUtilsKt.stringResource(R.string.settings_display_mode_overlay, comp)});
                        MutableValue displayMode = (MutableValue) this.listState;
                        // OVERLAY selects index 1 and every other mode selects 0, matching the
                        // order of the in-app and overlay labels.
                        int selectedIndex = (DisplayMode) displayMode.getValue() != DisplayMode.OVERLAY ? 0 : 1;
                        comp.startGroup(-845398153);
                        boolean modeSettingsChanged = comp.changedInstance(settings);
                        Object modeAction = comp.rememberedValue();
                        if (modeSettingsChanged || modeAction == empty) {
                            modeAction = new PreferenceWriter3(settings, displayMode, 23);
                            comp.updateRememberedValue(modeAction);
                        }
                        Function1 onModeChange = (Function1) modeAction;
                        comp.endGroup(false);
                        ComposeHelpers.SelectableList(modes, selectedIndex, onModeChange, comp, 0);
                        String modeNote = UiUtilsKt.stringResource(R.string.settings_display_mode_note, comp);
                        Density2 noteStyle = TextStyles.buttonStyle;
                        TextComposable.text(modeNote, null, TypographyTokens.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, noteStyle,
                                comp, 0, 0, 65530);
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                WeightModifiers tileScope = (WeightModifiers) scope;
                UiComposer comp = (UiComposer) composer;
                int changed = ((Number) changedFlags).intValue();
                Intrinsics.checkNotNullParameter(tileScope, "$this$Tile");
                // Uses the same skip rule as the other tiles before drawing the text settings.
                if ((changed & 17) == 16 && comp.isSkipping()) {
                    comp.skipToGroupEnd();
                } else {
                    ThemeComponentsKt.caption(UiUtilsKt.stringResource(R.string.settings_text_size, comp), comp, 0);
                    String sizeLabel = UiUtilsKt.stringResource(R.string.settings_size, comp);
                    MutableValue textSize = (MutableValue) this.state;
                    // Here the size is rounded rather than truncated, so 99.5 shows as %100, which
                    // differs from the height label in the TV tile.
                    ComposeHelpers.LabeledValue(sizeLabel, "%" + Math.round(((Number) textSize.getValue()).floatValue()), comp, 0);
                    float size = ((Number) textSize.getValue()).floatValue();
                    comp.startGroup(-845589525);
                    SettingsStore settings = (SettingsStore) this.settings;
                    boolean settingsChanged = comp.changedInstance(settings);
                    Object sizeAction = comp.rememberedValue();
                    EmptyMarker4 empty = DispatcherHolder.pool;
                    // The size writer holds the settings store and the size state. Like the other
                    // writers, it is replaced only when the settings instance changes.
                    if (settingsChanged || sizeAction == empty) {
                        sizeAction = new PreferenceWriter3(settings, textSize, 29);
                        comp.updateRememberedValue(sizeAction);
                    }
                    Function1 onSizeChange = (Function1) sizeAction;
                    comp.endGroup(false);
                    // The size slider spans 40 to 160, matching the percentage used to scale the
                    // preview text below.
                    SliderComposables.slider(size, onSizeChange, null, false, new FloatRange(40.0F, 160.0F), 11, null, ThemeComponentsKt.resolveTextColors(comp), null, comp,
                            196608, 332);
                    ModifierCompanion modifier = ModifierCompanion.instance;
                    FillElement fillWidth = androidx.compose.foundation.layout.c.a;
                    long backdrop = TypographyTokens.backdrop;
                    // The preview box fills the width. Its backdrop color's alpha is the
                    // detailState percentage divided by 100, so 60 gives 0.6, and the box is
                    // clipped to a rounded medium shape and padded.
                    Modifier previewModifier = androidx.compose.foundation.layout.a.i(androidx.compose.foundation.a.a(fillWidth,
                            ColorDefaults.withAlpha(((Number) ((MutableValue) this.detailState).getValue()).floatValue() / 100.0F, backdrop), ColorProvider.rounded(ShapeTokens.medium)),
                            ThemeTokens.padding);
                    IntrinsicMeasurePolicy2 boxPolicy = CachedPainters.getOrCreate(TextLayoutTranslator.CENTER, false);
                    int boxKeyHash = comp.compoundKeyHash;
                    KeyedMap boxLocals = comp.compositionContext();
                    Modifier boxModifier = ModifierMaterializer.materialize(comp, previewModifier);
                    Function0 nodeFactory = ComposeUpdaters.nodeFactory;
                    comp.startReusableNode();
                    if (comp.inserting) {
                        comp.createNode(nodeFactory);
                    } else {
                        comp.useNode();
                    }
                    NodeUpdater setMeasurePolicy = ComposeUpdaters.setMeasurePolicy;
                    LoginUtils.rememberValue(boxPolicy, comp, setMeasurePolicy);
                    NodeUpdater setLocals = ComposeUpdaters.setCompositionLocals;
                    LoginUtils.rememberValue(boxLocals, comp, setLocals);
                    NodeUpdater setKeyHash = ComposeUpdaters.setCompositeKeyHash;
                    if (comp.inserting || !Intrinsics.areEqual(comp.rememberedValue(), Integer.valueOf(boxKeyHash))) {
                        ComposeRestart.updateHash(boxKeyHash, comp, boxKeyHash, setKeyHash);
                    }
                    NodeUpdater setModifier = ComposeUpdaters.setModifier;
                    LoginUtils.rememberValue(boxModifier, comp, setModifier);
                    String previewText = UiUtilsKt.stringResource(R.string.settings_preview, comp);
                    Density2 titleStyle = TextStyles.titleStyle;
                    // The preview size is the title font size times the size percentage over 100.
                    // For example, a 20 sp title at 130 becomes 26 sp, and at 40 it becomes 8 sp.
                    long baseSize = titleStyle.spanStyle.fontSize;
                    float scale = ((Number) textSize.getValue()).floatValue() / 100.0F;
                    // requireSpecified runs before the size value is unpacked. The mask on the
                    // next line carries the base size's unit bits into the new packed size, so
                    // only the number changes.
                    CommonUtilsKt.requireSpecified(baseSize);
                    // Preview text is the title style scaled by the chosen size percentage.
                    Density2 previewStyle = Density2.copy(titleStyle, 0L, CommonUtilsKt.packFloatBits(TextUnits.value(baseSize) * scale, baseSize & 0xff00000000L), null, null, null, 0L,
                            null, 0, 0L, null, null, 16777213);
                    ValueHolder5 textColor = (MutableValue) this.listState;
                    // Yellow is the only color given its own token; every other choice renders
                    // with the primary text color.
                    TextComposable.text(previewText, null, (TextColor) textColor.getValue() == TextColor.YELLOW ? TypographyTokens.textYellow : TypographyTokens.textPrimary, 0L, null, null,
                            null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, null, previewStyle, comp, 0, 0, 65018);
                    // Closes the preview box before the color row opens, so the preview and the
                    // color chips are siblings.
                    comp.endGroup(true);
                    VerticalAlignment middle = TextLayoutTranslator.MIDDLE;
                    TextLayoutTranslator start = Arrangement2.Start;
                    // The color row holds a hint label and a nested clipped chip row. Both nodes
                    // are opened in turn and later closed in reverse order.
                    Layout2 colorRowPolicy = ComposeStateUtils.remember(start, middle, comp, 48);
                    int colorRowKeyHash = comp.compoundKeyHash;
                    KeyedMap colorRowLocals = comp.compositionContext();
                    Modifier colorRowModifier = ModifierMaterializer.materialize(comp, modifier);
                    comp.startReusableNode();
                    if (comp.inserting) {
                        comp.createNode(nodeFactory);
                    } else {
                        comp.useNode();
                    }
                    LoginUtils.rememberValue(colorRowPolicy, comp, setMeasurePolicy);
                    LoginUtils.rememberValue(colorRowLocals, comp, setLocals);
                    if (comp.inserting || !Intrinsics.areEqual(comp.rememberedValue(), Integer.valueOf(colorRowKeyHash))) {
                        ComposeRestart.updateHash(colorRowKeyHash, comp, colorRowKeyHash, setKeyHash);
                    }
                    LoginUtils.rememberValue(colorRowModifier, comp, setModifier);
                    ThemeComponentsKt.hintText(UiUtilsKt.stringResource(R.string.settings_color, comp), 0L, comp, 0);
                    WidgetHelpers.reconcileLayout(comp, TopBarScope.defaultModifier());
                    Modifier chipsClip = ClipModifier.clip(modifier, false, IdentitySelector.DefaultShape);
                    Layout2 chipsPolicy = ComposeStateUtils.remember(start, TextLayoutTranslator.START, comp, 0);
                    int chipsKeyHash = comp.compoundKeyHash;
                    KeyedMap chipsLocals = comp.compositionContext();
                    Modifier chipsModifier = ModifierMaterializer.materialize(comp, chipsClip);
                    comp.startReusableNode();
                    if (comp.inserting) {
                        comp.createNode(nodeFactory);
                    } else {
                        comp.useNode();
                    }
                    LoginUtils.rememberValue(chipsPolicy, comp, setMeasurePolicy);
                    LoginUtils.rememberValue(chipsLocals, comp, setLocals);
                    if (comp.inserting || !Intrinsics.areEqual(comp.rememberedValue(), Integer.valueOf(chipsKeyHash))) {
                        ComposeRestart.updateHash(chipsKeyHash, comp, chipsKeyHash, setKeyHash);
                    }
                    LoginUtils.rememberValue(chipsModifier, comp, setModifier);
                    comp.startGroup(-1304002454);
                    // One chip is drawn for each TextColor entry, and a chip is selected when it
                    // equals the current color. Its pick action is rebuilt when either the option
                    // or the settings instance changes.
                    for (TextColor option : (Iterable<TextColor>) TextColor.entries) {
                        boolean selected = (TextColor) textColor.getValue() == option;
                        comp.startGroup(-945487001);
                        boolean optionChanged = comp.changed(option) | comp.changedInstance(settings);
                        Object colorAction = comp.rememberedValue();
                        if (optionChanged || colorAction == empty) {
                            colorAction = new BackgroundTask2(option, settings, textColor, 8);
                            comp.updateRememberedValue(colorAction);
                        }
                        Clock onColorPick = (Clock) colorAction;
                        comp.endGroup(false);
                        ArithmeticChecks.colorChoice(option, selected, onColorPick, comp, 0);
                    }
                    // Closes, in order, the loop group, the chip row node and the color row node.
                    comp.endGroup(false);
                    comp.endGroup(true);
                    comp.endGroup(true);
                    // The stack-previous section content is remembered under a fixed key. It
                    // receives the settings store and the MutableValue kept in the context slot.
                    ThemeComponentsKt.sectionHeader(UiUtilsKt.stringResource(R.string.settings_stack_previous, comp), null, null,
                            AppHelpers.rememberValue(-110901977, new SettingsItemContent(settings, (MutableValue) this.context, 29), comp), comp, 3072, 6);
                    String stackNote = UiUtilsKt.stringResource(R.string.settings_stack_previous_note, comp);
                    Density2 noteStyle = TextStyles.buttonStyle;
                    TextComposable.text(stackNote, null, TypographyTokens.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, noteStyle, comp,
                            0, 0, 65530);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
