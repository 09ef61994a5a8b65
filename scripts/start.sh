#!/bin/bash
# The start: runs the app from StartActivity against the replacement server and follows the steps file.
# Usage: bash scripts/start.sh [steps-file]
cd "$(dirname "$0")/.."
steps=${1:+$(realpath "$1")}
mvn -q -B test -Dtest=StartRun -Dsteps="$steps" -Dtest.redirect=false -Dsurefire.failIfNoSpecifiedTests=false
