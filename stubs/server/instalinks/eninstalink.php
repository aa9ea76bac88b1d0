<?php
// Stand-in for the backend script of apps entellinks and enapp (the real server can't be had): every "ac" request, and ad ids (packagename, no ac).
require __DIR__ . '/../backend.php';
api('instalinks');
