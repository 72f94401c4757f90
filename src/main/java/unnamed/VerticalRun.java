/*
 * Resolves one widget's vertical start, end, baseline and size nodes inside a graph of
 * DimensionPipeline nodes. apply builds the graph. It fixes the size when it is already known;
 * otherwise it records which nodes the size waits on. It also links start, end and baseline to the
 * nodes their anchors target, with margins as offsets. resolve, registered as a dependent of those
 * nodes, derives the size from the horizontal size and ratio or from the parent size and percent,
 * and places start and end between their targets by vertical bias. updatePosition copies a
 * resolved start into the widget's y; reset and resetNodes clear the nodes for another pass.
 */
package unnamed;

import java.util.ArrayList;

public final class VerticalRun extends WidgetRun {
    /**
     * Created in apply only for widgets with a baseline whose size was unresolved at that point,
     * so it may be null.
     */
    public BaselinePipeline baselineOffset;
    /**
     * Baseline position node, linked baselineDistance below start when the widget has a baseline.
     */
    public DimensionPipeline baseline = new DimensionPipeline(this);

    public VerticalRun(LayoutWidget constraintWidget) {
        super(constraintWidget);
    }

    @Override
    public final void resolve(UpdateSource source) {
        // When RunTypes maps runType to ordinal 3, all of the logic below is skipped and the run
        // only centers between the widget's top and bottom anchors.
        if (RunTypes.ordinalOf(this.runType) != 3) {
            // The size is derived here only when it is ready but unresolved and behavior is 3; a
            // matchDefaultHeight other than 2 or 3 leaves it open.
            if (dimension.ready && !dimension.resolved && this.dimensionBehavior == 3) {
                LayoutWidget constraintWidget = this.widget;
                int heightDefault = constraintWidget.matchDefaultHeight;
                if (heightDefault != 2) {
                    if (heightDefault == 3) {
                        // Height follows the resolved horizontal size and the ratio
                        DimensionPipeline horizontalDimension = constraintWidget.horizontalRun.dimension;
                        // Until the horizontal size is resolved, the vertical size stays open.
                        if (horizontalDimension.resolved) {
                            int ratioSide = constraintWidget.ratioSide;
                            int size;
                            // ratioSide 0 multiplies by the ratio, 1 and -1 divide, and any other
                            // value gives 0; e.g. width 200 with ratio 2.0 gives 400 for side 0
                            // and 100 otherwise, with + 0.5 rounding half up.
                            if (ratioSide != -1) {
                                if (ratioSide == 0) {
                                    size = (int) ((horizontalDimension.value * constraintWidget.ratio) + 0.5f);
                                } else if (ratioSide == 1) {
                                    size = (int) ((horizontalDimension.value / constraintWidget.ratio) + 0.5f);
                                } else {
                                    size = 0;
                                }
                            } else {
                                size = (int) ((horizontalDimension.value / constraintWidget.ratio) + 0.5f);
                            }
                            dimension.resolve(size);
                        }
                    }
                } else {
                    // Height as a percentage of the parent's height
                    LayoutWidget parent = constraintWidget.parent;
                    // Without a parent, or while the parent height is open, the size stays
                    // unresolved.
                    if (parent != null) {
                        DimensionPipeline parentDimension = parent.verticalRun.dimension;
                        if (parentDimension.resolved) {
                            float percent = constraintWidget.percentHeight;
                            // e.g. parent height 600 and percent 0.25 give (int)(150 + 0.5) = 150.
                            dimension.resolve((int) (parentDimension.value * percent + 0.5f));
                        }
                    }
                }
            }
            ArrayList startTargets = start.targets;
            if (start.ready) {
                ArrayList endTargets = end.targets;
                // Proceeds only when both end nodes are ready and at least one of start, end or
                // size is still open.
                if (end.ready && (!start.resolved || !end.resolved || !dimension.resolved)) {
                    if (!dimension.resolved && this.dimensionBehavior == 3) {
                        LayoutWidget constraintWidget = this.widget;
                        // Checks matchDefaultWidth, not the height default, and outside a vertical
                        // chain lets the size fill the gap between the first targets. e.g. targets
                        // at 100 and 500 with margins 8 and -8 put start at 108, end at 492 and
                        // size 384, and nothing else runs.
                        if (constraintWidget.matchDefaultWidth == 0 && !constraintWidget.inVerticalChain()) {
                            DimensionPipeline startTarget = (DimensionPipeline) startTargets.get(0);
                            DimensionPipeline endTarget = (DimensionPipeline) endTargets.get(0);
                            int startPosition = startTarget.value + start.margin;
                            int endPosition = endTarget.value + end.margin;
                            start.resolve(startPosition);
                            end.resolve(endPosition);
                            dimension.resolve(endPosition - startPosition);
                            return;
                        }
                    }
                    // matchType 1 caps the size at dimension.limit: 400 available with limit 300
                    // resolves 300, while 250 available resolves 250.
                    if (!dimension.resolved && this.dimensionBehavior == 3 && this.matchType == 1
                            && startTargets.size() > 0 && endTargets.size() > 0) {
                        DimensionPipeline startTarget = (DimensionPipeline) startTargets.get(0);
                        DimensionPipeline endTarget = (DimensionPipeline) endTargets.get(0);
                        int startPosition = startTarget.value + start.margin;
                        int available = endTarget.value + end.margin - startPosition;
                        int limit = dimension.limit;
                        if (available < limit) {
                            dimension.resolve(available);
                        } else {
                            dimension.resolve(limit);
                        }
                    }
                    // Once the size is known, start is placed by bias within the free space and
                    // end follows at start plus size.
                    if (dimension.resolved && startTargets.size() > 0 && endTargets.size() > 0) {
                        DimensionPipeline startTarget = (DimensionPipeline) startTargets.get(0);
                        DimensionPipeline endTarget = (DimensionPipeline) endTargets.get(0);
                        int startValue = startTarget.value;
                        int startPosition = start.margin + startValue;
                        int endValue = endTarget.value;
                        int endPosition = end.margin + endValue;
                        float bias = this.widget.verticalBias;
                        // Both ends on the same node: bias becomes 0.5 and the raw target values,
                        // without margins, bound the space, which centers the widget on that node;
                        // e.g. node at 300 and size 100 give start 250 and end 350.
                        if (startTarget == endTarget) {
                            bias = 0.5f;
                        } else {
                            startValue = startPosition;
                            endValue = endPosition;
                        }
                        // e.g. targets 0 and 500, no margins, size 100, bias 0.3: start =
                        // (int)(400 * 0.3 + 0.5) = 120 and end = 220.
                        start.resolve((int) ((endValue - startValue - dimension.value) * bias + (startValue + 0.5f)));
                        end.resolve(start.value + dimension.value);
                    }
                }
            }
            return;
        }
        LayoutWidget constraintWidget = this.widget;
        centerBetween(constraintWidget.top, constraintWidget.bottom, 1);
    }

    @Override
    public final void apply() {
        LayoutWidget constraintWidget = this.widget;
        // A measured widget's own height fixes the size before any links are built.
        if (constraintWidget.measured) {
            dimension.resolve(constraintWidget.height());
        }
        ArrayList dependents = dimension.dependents;
        ArrayList targets = dimension.targets;
        // With the size still open, the behavior is read from dimensionBehaviors[1] before
        // anything else uses it.
        if (!dimension.resolved) {
            LayoutWidget current = this.widget;
            this.dimensionBehavior = current.dimensionBehaviors[1];
            if (current.hasBaseline) {
                this.baselineOffset = new BaselinePipeline(this);
            }
            int behavior = this.dimensionBehavior;
            if (behavior != 3) {
                // Behavior 4 under a parent with behavior 1 takes the parent height minus both
                // margins and ties start and end to the parent's ends, then stops; e.g. parent 800
                // with margins 16 and 24 gives 760.
                if (behavior == 4) {
                    LayoutWidget parent = this.widget.parent;
                    if (parent != null && parent.dimensionBehaviors[1] == 1) {
                        int height = parent.height() - this.widget.top.getMargin() - this.widget.bottom.getMargin();
                        WidgetRun.connect(start, parent.verticalRun.start, this.widget.top.getMargin());
                        WidgetRun.connect(end, parent.verticalRun.end, -this.widget.bottom.getMargin());
                        dimension.resolve(height);
                        return;
                    }
                }
                // Behavior 1 takes the widget's current height as the size.
                if (behavior == 1) {
                    dimension.resolve(this.widget.height());
                }
            }
        } else if (this.dimensionBehavior == 4) {
            // Already resolved with behavior 4 under a behavior-1 parent: only the links to the
            // parent's ends are made.
            LayoutWidget current = this.widget;
            LayoutWidget parent = current.parent;
            if (parent != null && parent.dimensionBehaviors[1] == 1) {
                WidgetRun.connect(start, parent.verticalRun.start, current.top.getMargin());
                WidgetRun.connect(end, parent.verticalRun.end, -this.widget.bottom.getMargin());
                return;
            }
        }
        boolean nowResolved = dimension.resolved;
        // A resolved size on a measured widget gets fixed-offset links and returns in every
        // branch, so the dependency registration further down is skipped.
        if (nowResolved) {
            LayoutWidget current = this.widget;
            if (current.measured) {
                WidgetAnchor[] anchors = current.anchors;
                WidgetAnchor topAnchor = anchors[2];
                WidgetAnchor topTarget = topAnchor.target;
                // When both anchors[2] and anchors[3] have targets, a chain only stores the
                // margins on start and end. Otherwise each end links to its target and both are
                // flagged delegated.
                if (topTarget != null && anchors[3].target != null) {
                    if (current.inVerticalChain()) {
                        start.margin = this.widget.anchors[2].getMargin();
                        end.margin = -this.widget.anchors[3].getMargin();
                    } else {
                        DimensionPipeline startTarget = WidgetRun.targetNodeOf(this.widget.anchors[2]);
                        if (startTarget != null) {
                            WidgetRun.connect(start, startTarget, this.widget.anchors[2].getMargin());
                        }
                        DimensionPipeline endTarget = WidgetRun.targetNodeOf(this.widget.anchors[3]);
                        if (endTarget != null) {
                            WidgetRun.connect(end, endTarget, -this.widget.anchors[3].getMargin());
                        }
                        start.delegated = true;
                        end.delegated = true;
                    }
                    if (this.widget.hasBaseline) {
                        WidgetRun.connect(baseline, start, this.widget.baselineDistance);
                    }
                    return;
                }
                // Only anchors[2] is targeted: end hangs the size below start.
                if (topTarget != null) {
                    DimensionPipeline startTarget = WidgetRun.targetNodeOf(topAnchor);
                    if (startTarget != null) {
                        WidgetRun.connect(start, startTarget, this.widget.anchors[2].getMargin());
                        WidgetRun.connect(end, start, dimension.value);
                        if (this.widget.hasBaseline) {
                            WidgetRun.connect(baseline, start, this.widget.baselineDistance);
                        }
                    }
                    return;
                }
                // Only anchors[3] is targeted: start sits the size above end.
                WidgetAnchor bottomAnchor = anchors[3];
                if (bottomAnchor.target != null) {
                    DimensionPipeline endTarget = WidgetRun.targetNodeOf(bottomAnchor);
                    if (endTarget != null) {
                        WidgetRun.connect(end, endTarget, -this.widget.anchors[3].getMargin());
                        WidgetRun.connect(start, end, -dimension.value);
                    }
                    if (this.widget.hasBaseline) {
                        WidgetRun.connect(baseline, start, this.widget.baselineDistance);
                    }
                    return;
                }
                // Baseline-anchored: baseline joins its target at offset 0, start sits
                // baselineDistance above it, and end sits the size below start.
                WidgetAnchor baselineAnchor = anchors[4];
                if (baselineAnchor.target != null) {
                    DimensionPipeline baselineTarget = WidgetRun.targetNodeOf(baselineAnchor);
                    if (baselineTarget != null) {
                        WidgetRun.connect(baseline, baselineTarget, 0);
                        WidgetRun.connect(start, baseline, -this.widget.baselineDistance);
                        WidgetRun.connect(end, start, dimension.value);
                    }
                    return;
                }
                // No vertical anchor: a non-helper widget with a parent and no target on anchor 7
                // is placed at its y within the parent.
                if (!(current instanceof HelperWidget) && current.parent != null && current.anchor(7).target == null) {
                    WidgetRun.connect(start, this.widget.parent.verticalRun.start, this.widget.getY());
                    WidgetRun.connect(end, start, dimension.value);
                    if (this.widget.hasBaseline) {
                        WidgetRun.connect(baseline, start, this.widget.baselineDistance);
                    }
                }
                return;
            }
        }
        // An open size with behavior 3 is made to wait on another size. matchDefaultHeight 3 links
        // to the horizontal size, unless width default is also 3 or the widget is in a vertical
        // chain. matchDefaultHeight 2 links to the parent size. In both cases start and end become
        // dependents of the size.
        if (!nowResolved && this.dimensionBehavior == 3) {
            LayoutWidget current = this.widget;
            int heightDefault = current.matchDefaultHeight;
            if (heightDefault != 2) {
                if (heightDefault == 3 && !current.inVerticalChain()) {
                    if (this.widget.matchDefaultWidth != 3) {
                        DimensionPipeline horizontalDimension = this.widget.horizontalRun.dimension;
                        targets.add(horizontalDimension);
                        horizontalDimension.dependents.add(dimension);
                        dimension.delegated = true;
                        dependents.add(start);
                        dependents.add(end);
                    }
                }
            } else {
                LayoutWidget parent = current.parent;
                if (parent != null) {
                    DimensionPipeline parentDimension = parent.verticalRun.dimension;
                    targets.add(parentDimension);
                    parentDimension.dependents.add(dimension);
                    dimension.delegated = true;
                    dependents.add(start);
                    dependents.add(end);
                }
            }
        } else {
            // In every other case this run itself listens to its size node.
            dimension.addDependent(this);
        }
        LayoutWidget owner = this.widget;
        WidgetAnchor[] anchors = owner.anchors;
        WidgetAnchor topAnchor = anchors[2];
        WidgetAnchor topTarget = topAnchor.target;
        // Reached when the size is open or the widget is not measured. Links here pass the size or
        // baseline-offset node with a sign of 1 or -1, so offsets follow those nodes once they
        // resolve.
        if (topTarget != null && anchors[3].target != null) {
            if (owner.inVerticalChain()) {
                start.margin = this.widget.anchors[2].getMargin();
                end.margin = -this.widget.anchors[3].getMargin();
            } else {
                DimensionPipeline startTarget = WidgetRun.targetNodeOf(this.widget.anchors[2]);
                DimensionPipeline endTarget = WidgetRun.targetNodeOf(this.widget.anchors[3]);
                if (startTarget != null) {
                    startTarget.addDependent(this);
                }
                if (endTarget != null) {
                    endTarget.addDependent(this);
                }
                // Outside a chain, this run listens to both targets rather than linking start and
                // end directly, and runType 4 records that.
                this.runType = 4;
            }
            if (this.widget.hasBaseline) {
                connectWithDimension(baseline, start, 1, this.baselineOffset);
            }
        } else if (topTarget != null) {
            DimensionPipeline startTarget = WidgetRun.targetNodeOf(topAnchor);
            if (startTarget != null) {
                WidgetRun.connect(start, startTarget, this.widget.anchors[2].getMargin());
                connectWithDimension(end, start, 1, dimension);
                if (this.widget.hasBaseline) {
                    connectWithDimension(baseline, start, 1, this.baselineOffset);
                }
                // With behavior 3 and a positive ratio, if the horizontal run also has behavior 3,
                // the size waits on the horizontal size and this run becomes its delegate.
                if (this.dimensionBehavior == 3) {
                    LayoutWidget ratioWidget = this.widget;
                    if (ratioWidget.ratio > 0.0f) {
                        WidgetRun horizontalRun = ratioWidget.horizontalRun;
                        if (horizontalRun.dimensionBehavior == 3) {
                            horizontalRun.dimension.dependents.add(dimension);
                            targets.add(this.widget.horizontalRun.dimension);
                            dimension.delegate = this;
                        }
                    }
                }
            }
        } else {
            WidgetAnchor bottomAnchor = anchors[3];
            if (bottomAnchor.target != null) {
                DimensionPipeline endTarget = WidgetRun.targetNodeOf(bottomAnchor);
                if (endTarget != null) {
                    WidgetRun.connect(end, endTarget, -this.widget.anchors[3].getMargin());
                    // Sign -1 places start the size above end.
                    connectWithDimension(start, end, -1, dimension);
                    if (this.widget.hasBaseline) {
                        connectWithDimension(baseline, start, 1, this.baselineOffset);
                    }
                }
            } else {
                WidgetAnchor baselineAnchor = anchors[4];
                if (baselineAnchor.target != null) {
                    DimensionPipeline baselineTarget = WidgetRun.targetNodeOf(baselineAnchor);
                    if (baselineTarget != null) {
                        WidgetRun.connect(baseline, baselineTarget, 0);
                        connectWithDimension(start, baseline, -1, this.baselineOffset);
                        connectWithDimension(end, start, 1, dimension);
                    }
                } else if (!(owner instanceof HelperWidget)) {
                    // Unanchored non-helper widgets without a parent get no links here.
                    LayoutWidget parent = owner.parent;
                    if (parent != null) {
                        WidgetRun.connect(start, parent.verticalRun.start, owner.getY());
                        connectWithDimension(end, start, 1, dimension);
                        if (this.widget.hasBaseline) {
                            connectWithDimension(baseline, start, 1, this.baselineOffset);
                        }
                        if (this.dimensionBehavior == 3) {
                            LayoutWidget ratioWidget = this.widget;
                            if (ratioWidget.ratio > 0.0f) {
                                WidgetRun horizontalRun = ratioWidget.horizontalRun;
                                if (horizontalRun.dimensionBehavior == 3) {
                                    horizontalRun.dimension.dependents.add(dimension);
                                    targets.add(this.widget.horizontalRun.dimension);
                                    dimension.delegate = this;
                                }
                            }
                        }
                    }
                }
            }
        }
        // No recorded targets means the size waits on nothing, so it is marked ready for resolve.
        if (targets.size() == 0) {
            dimension.ready = true;
        }
    }

    @Override
    public final void updatePosition() {
        // Only a resolved start is copied; otherwise y keeps its previous value.
        if (start.resolved) {
            this.widget.y = start.value;
        }
    }

    @Override
    public final void reset() {
        // Also drops the group and clears the size node, which resetNodes does not.
        this.group = null;
        this.start.clear();
        this.end.clear();
        this.baseline.clear();
        this.dimension.clear();
        this.resolved = false;
    }

    @Override
    public final boolean canResolve() {
        // False only for behavior 3 with a matchDefaultHeight other than 0.
        return this.dimensionBehavior != 3 || this.widget.matchDefaultHeight == 0;
    }

    /**
     * Unlike reset, keeps the group and the size node's contents, clearing only its resolved flag.
     * Start, end and baseline are cleared and then marked unresolved explicitly.
     */
    public final void resetNodes() {
        this.resolved = false;
        this.start.clear();
        this.start.resolved = false;
        this.end.clear();
        this.end.resolved = false;
        this.baseline.clear();
        this.baseline.resolved = false;
        this.dimension.resolved = false;
    }

    @Override
    public final String toString() {
        return "VerticalRun " + this.widget.debugName;
    }
}
